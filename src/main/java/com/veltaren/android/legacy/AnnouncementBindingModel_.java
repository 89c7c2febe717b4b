package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.util.LazyString;

/**
 * Epoxy model of an announcement row: its author, title, text and creation time are bound as the
 * layout's variables and count toward equality.
 */
public class AnnouncementBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Listeners count toward equals and hashCode only as set or unset, so swapping one listener for
   * another doesn't make two models differ.
   */
  private OnModelBoundListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private OnModelUnboundListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private User user;
  private String title;
  private String content;
  private LazyString created;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class check at bind time that the model was not changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder binding,
      final int position) {
    // Throws when an attribute was set after addTo; once added, the model must stay as it is.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onBoundListener != null) {
      // The listener runs before the check, so a listener that changes the model makes the bind
      // fail.
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  public AnnouncementBindingModel_ onBind(
      OnModelBoundListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter calls onMutation first, which rejects changes to a model already added to a
    // controller.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbinds first; the listener sees the holder after that.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  public AnnouncementBindingModel_ onUnbind(
      OnModelUnboundListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    if (onVisibilityStateChangedListener != null) {
      // Listener first, then the base class.
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public AnnouncementBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    if (onVisibilityChangedListener != null) {
      // Listener first, then the base class.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public AnnouncementBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AnnouncementBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  public AnnouncementBindingModel_ user(User user) {
    onMutation();
    // Bound as the layout's user variable and part of equality.
    this.user = user;
    return this;
  }

  public User user() {
    return user;
  }

  public AnnouncementBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public AnnouncementBindingModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  public AnnouncementBindingModel_ created(LazyString created) {
    onMutation();
    this.created = created;
    return this;
  }

  public LazyString created() {
    return created;
  }

  @Override
  public AnnouncementBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AnnouncementBindingModel_ reset() {
    // Clears every listener and attribute, then the base class's own state.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    this.user = null;
    this.title = null;
    this.content = null;
    this.created = null;
    super.reset();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.view_holder_announcement;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that name; each of the
    // four must exist, or binding throws.
    if (!binding.setVariable(BR.user, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model (com.veltaren.android.legacy.AnnouncementBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.veltaren.android.legacy.AnnouncementBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.content, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.veltaren.android.legacy.AnnouncementBindingModel_) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.created, created)) {
      throw new IllegalStateException("The attribute created was defined in your data binding model (com.veltaren.android.legacy.AnnouncementBindingModel_) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With no earlier model of this class to compare, every variable is set.
    if (!(previousModel instanceof AnnouncementBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AnnouncementBindingModel_ that = (AnnouncementBindingModel_) previousModel;
    // Only variables that differ from the previous model are set again, so unchanged ones aren't
    // rebound. Two nulls count as equal.
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      binding.setVariable(BR.user, user);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BR.title, title);
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      binding.setVariable(BR.content, content);
    }
    if ((created != null ? !created.equals(that.created) : that.created != null)) {
      binding.setVariable(BR.created, created);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AnnouncementBindingModel_)) {
      return false;
    }
    // The base class's fields must match before this class's own are compared.
    if (!super.equals(o)) {
      return false;
    }
    AnnouncementBindingModel_ that = (AnnouncementBindingModel_) o;
    // Only whether a listener is set is compared, not which one.
    if (((onBoundListener == null) != (that.onBoundListener == null))) {
      return false;
    }
    if (((onUnboundListener == null) != (that.onUnboundListener == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
      return false;
    }
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((created != null ? !created.equals(that.created) : that.created != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash alike. A listener adds 1 when set, 0
    // when not. With nothing set the result is super.hashCode() × 31⁸, wrapped in int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (user != null ? user.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (content != null ? content.hashCode() : 0);
    _result = 31 * _result + (created != null ? created.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "AnnouncementBindingModel_{" +
        "user=" + user +
        ", title=" + title +
        ", content=" + content +
        ", created=" + created +
        "}" + super.toString();
  }
}
