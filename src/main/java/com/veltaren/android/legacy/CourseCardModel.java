package com.veltaren.android.legacy;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Epoxy data-binding model of an enrolled course's card: title, image, subtitle, share and get-started buttons.
 */
public class CourseCardModel extends DataBindingEpoxyModel {
  /**
   * Every field may be null. Each is bound as-is to the layout variable of the same name.
   */
  private String title;

  private String imageUrl;

  private String subtitle;

  private View.OnClickListener shareClickListener;

  private View.OnClickListener getStartedClickListener;

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_course_card;
  }

  public CourseCardModel title(String title) {
    // onMutation() comes before the write so Epoxy can reject a change to a model already in a
    // controller.
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public CourseCardModel imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public CourseCardModel subtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  public String getSubtitle() {
    return subtitle;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public CourseCardModel shareClickListener(final OnModelClickListener<CourseCardModel, DataBindingEpoxyModel.DataBindingHolder> shareClickListener) {
    onMutation();
    // A null listener stays null, so presence in equals still tells whether a share handler
    // exists.
    this.shareClickListener = shareClickListener == null ? null : new WrappedEpoxyModelClickListener(shareClickListener);
    return this;
  }

  public CourseCardModel shareClickListener(final View.OnClickListener shareClickListener) {
    onMutation();
    this.shareClickListener = shareClickListener;
    return this;
  }

  /**
   * The listener is wrapped so that it receives this model, its holder, the clicked view and the position.
   */
  public CourseCardModel getStartedClickListener(final OnModelClickListener<CourseCardModel, DataBindingEpoxyModel.DataBindingHolder> getStartedClickListener) {
    onMutation();
    this.getStartedClickListener = getStartedClickListener == null ? null : new WrappedEpoxyModelClickListener(getStartedClickListener);
    return this;
  }

  public CourseCardModel getStartedClickListener(final View.OnClickListener getStartedClickListener) {
    onMutation();
    this.getStartedClickListener = getStartedClickListener;
    return this;
  }

  @Override
  public CourseCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseCardModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CourseCardModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * All five variables are set on every bind, null included, so clearing a field also clears it in
   * the view.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.imageUrl, imageUrl);
    binding.setVariable(BR.subtitle, subtitle);
    binding.setVariable(BR.shareClickListener, shareClickListener);
    binding.setVariable(BR.getStartedClickListener, getStartedClickListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CourseCardModel) || !super.equals(o)) {
      return false;
    }
    CourseCardModel that = (CourseCardModel) o;
    // Texts compare by value. The two listeners compare only by presence, so swapping one click
    // listener for another is not a change Epoxy's diff sees.
    if (!java.util.Objects.equals(title, that.title)) {
      return false;
    }
    if (!java.util.Objects.equals(imageUrl, that.imageUrl)) {
      return false;
    }
    if (!java.util.Objects.equals(subtitle, that.subtitle)) {
      return false;
    }
    if ((shareClickListener == null) != (that.shareClickListener == null)) {
      return false;
    }
    if ((getStartedClickListener == null) != (that.getStartedClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: listeners add 1 or 0, never their own hash, so models that are equal
    // also hash equal.
    result = 31 * result + java.util.Objects.hashCode(title);
    result = 31 * result + java.util.Objects.hashCode(imageUrl);
    result = 31 * result + java.util.Objects.hashCode(subtitle);
    result = 31 * result + (shareClickListener != null ? 1 : 0);
    result = 31 * result + (getStartedClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text.
    return "CourseCardModel{"
        + "title=" + title
        + ", imageUrl=" + imageUrl
        + ", subtitle=" + subtitle
        + "}" + super.toString();
  }
}
