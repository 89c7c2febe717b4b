package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * The header of a topic page: its title, how many learners it has (stats), its description cut to maxLines, and the show more / show less toggle.
 */
public class TopicHeaderDescriptionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TopicHeaderDescriptionBindingModelBuilder {
  /**
   * The bound and unbound listeners count in equals and hashCode only by whether one is set.
   */
  private OnModelBoundListener<TopicHeaderDescriptionBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<TopicHeaderDescriptionBindingModel_, DataBindingHolder> unboundListener;
  private String title;
  private String stats;
  private String description;
  /**
   * maxLines and showMoreVisible are boxed, so null is a value of its own, distinct from 0 or
   * false, and is bound as null.
   */
  private Integer maxLines;
  private Boolean showMoreVisible;
  private String toggleText;
  private View.OnClickListener onClickListener;

  @Override
  public TopicHeaderDescriptionBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ stats(String stats) {
    onMutation();
    this.stats = stats;
    return this;
  }

  public String getStats() {
    return stats;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ maxLines(Integer maxLines) {
    onMutation();
    this.maxLines = maxLines;
    return this;
  }

  public Integer getMaxLines() {
    return maxLines;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ showMoreVisible(Boolean showMoreVisible) {
    onMutation();
    this.showMoreVisible = showMoreVisible;
    return this;
  }

  public Boolean getShowMoreVisible() {
    return showMoreVisible;
  }

  @Override
  public TopicHeaderDescriptionBindingModel_ toggleText(String toggleText) {
    onMutation();
    this.toggleText = toggleText;
    return this;
  }

  public String getToggleText() {
    return toggleText;
  }

  /** A null listener clears the click listener; any other is wrapped so it is told the model and the position. */
  @Override
  public TopicHeaderDescriptionBindingModel_ onClickListener(OnModelClickListener<TopicHeaderDescriptionBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Each call makes a new wrapper, so equals can compare the listener only by presence.
    this.onClickListener = onClickListener == null ? null : new WrappedEpoxyModelClickListener<>(onClickListener);
    return this;
  }

  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  /** A collapsible description shows the toggle. */
  @Override
  public TopicHeaderDescriptionBindingModel_ collapsible(Boolean collapsible) {
    // collapsible and showMoreVisible write the same field, so the last call wins.
    showMoreVisible(collapsible);
    return this;
  }

  /** The toggle's click listener. */
  @Override
  public TopicHeaderDescriptionBindingModel_ clickListener(OnModelClickListener<TopicHeaderDescriptionBindingModel_, DataBindingHolder> clickListener) {
    // Writes the same field as onClickListener; whichever runs last wins.
    onClickListener(clickListener);
    return this;
  }

  /** Sets the description from any text. */
  @Override
  public TopicHeaderDescriptionBindingModel_ text(CharSequence text) {
    // Writes description; null stays null and spans are dropped. Example: text("a") then
    // description("b") leaves "b".
    description(text == null ? null : text.toString());
    return this;
  }

  /** The toggle's text. */
  @Override
  public TopicHeaderDescriptionBindingModel_ actionText(String actionText) {
    // Writes the same field as toggleText; the last call wins.
    toggleText(actionText);
    return this;
  }

  /** The line under the title: the stats. */
  @Override
  public TopicHeaderDescriptionBindingModel_ subtitle(String subtitle) {
    // Writes the same field as stats; the last call wins.
    stats(subtitle);
    return this;
  }

  public TopicHeaderDescriptionBindingModel_ onBind(OnModelBoundListener<TopicHeaderDescriptionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public TopicHeaderDescriptionBindingModel_ onUnbind(OnModelUnboundListener<TopicHeaderDescriptionBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state as added so the bind-time checks can detect a later change.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    // Fails if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that changes the model is caught too.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the listener is told.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return com.veltaren.android.legacy.R.layout.view_holder_topic_header_description;
  }

  /**
   * Every attribute is a variable of the layout; a variable the layout lacks fails on the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in declaration order, so the exception names the first one the layout
    // lacks, and those before it are already set.
    if (!binding.setVariable(com.veltaren.android.legacy.BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.legacy.BR.stats, stats)) {
      throw new IllegalStateException("The attribute stats was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.legacy.BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.legacy.BR.maxLines, maxLines)) {
      throw new IllegalStateException("The attribute maxLines was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.legacy.BR.showMoreVisible, showMoreVisible)) {
      throw new IllegalStateException("The attribute showMoreVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.legacy.BR.toggleText, toggleText)) {
      throw new IllegalStateException("The attribute toggleText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.legacy.BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class has nothing to diff against, so every variable is set
    // anew.
    if (!(previousModel instanceof TopicHeaderDescriptionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TopicHeaderDescriptionBindingModel_ that = (TopicHeaderDescriptionBindingModel_) previousModel;
    // Only changed values are set again, and null against null counts as unchanged. Example: with
    // only maxLines going from 3 to null, just maxLines is set. This path does not check
    // setVariable's result.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.title, title);
    }
    if (stats != null ? !stats.equals(that.stats) : that.stats != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.stats, stats);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.description, description);
    }
    if (maxLines != null ? !maxLines.equals(that.maxLines) : that.maxLines != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.maxLines, maxLines);
    }
    if (showMoreVisible != null ? !showMoreVisible.equals(that.showMoreVisible) : that.showMoreVisible != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.showMoreVisible, showMoreVisible);
    }
    if (toggleText != null ? !toggleText.equals(that.toggleText) : that.toggleText != null) {
      binding.setVariable(com.veltaren.android.legacy.BR.toggleText, toggleText);
    }
    // The listener is set again only when it appears or disappears; a swap between two non-null
    // listeners leaves the earlier one in the view.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(com.veltaren.android.legacy.BR.onClickListener, onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TopicHeaderDescriptionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TopicHeaderDescriptionBindingModel_ that = (TopicHeaderDescriptionBindingModel_) o;
    // Listeners count only by presence, so swapping one for another leaves the models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (stats != null ? !stats.equals(that.stats) : that.stats != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (maxLines != null ? !maxLines.equals(that.maxLines) : that.maxLines != null) {
      return false;
    }
    if (showMoreVisible != null ? !showMoreVisible.equals(that.showMoreVisible) : that.showMoreVisible != null) {
      return false;
    }
    if (toggleText != null ? !toggleText.equals(that.toggleText) : that.toggleText != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners hash as 1 or 0 to agree with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (stats != null ? stats.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (maxLines != null ? maxLines.hashCode() : 0);
    result = 31 * result + (showMoreVisible != null ? showMoreVisible.hashCode() : 0);
    result = 31 * result + (toggleText != null ? toggleText.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClickListener prints as its wrapper object, not as the listener that was passed in.
    return "TopicHeaderDescriptionBindingModel_{" +
        "title=" + title +
        ", stats=" + stats +
        ", description=" + description +
        ", maxLines=" + maxLines +
        ", showMoreVisible=" + showMoreVisible +
        ", toggleText=" + toggleText +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
