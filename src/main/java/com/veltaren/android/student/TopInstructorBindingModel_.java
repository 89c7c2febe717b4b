/*
 * Epoxy model for a top-instructor card that is drawn through data binding. Each builder setter
 * calls onMutation and then stores its attribute; the aliases name, clickListener, courseCount and
 * imageUrl route to the primary setters. On bind, setDataBindingVariables pushes every attribute
 * into the layout's binding, or only the changed ones when it is given a previous model of this
 * type. equals and hashCode compare data attributes by value but listeners only by presence, and
 * these results decide whether Epoxy rebinds a card. addTo, handlePreBind and handlePostBind
 * together check that the model is not changed after it has been added.
 */
package com.veltaren.android.student;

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
 * A card of a top instructor: picture, name, job title, how many courses and students, and the review count when known; a click opens the profile.
 */
public class TopInstructorBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TopInstructorBindingModelBuilder {
  /**
   * Listeners for the model's lifecycle. They are compared only for presence in equals and
   * hashCode, and are never passed to the binding.
   */
  private OnModelBoundListener<TopInstructorBindingModel_, DataBindingHolder> boundListener;
  private OnModelUnboundListener<TopInstructorBindingModel_, DataBindingHolder> unboundListener;
  private OnModelVisibilityChangedListener<TopInstructorBindingModel_, DataBindingHolder> visibilityChangedListener;
  private String title;
  private String image;
  private String jobTitle;
  /**
   * Nullable, like totalStudents; a null value clears the text in the layout.
   */
  private Integer numCourses;
  private Integer totalStudents;
  /**
   * A primitive, so an unset count is 0, which the layout shows as no text.
   */
  private int reviewCount;
  /**
   * Holds the wrapped listener, not the one the caller gave.
   */
  private View.OnClickListener onClickListener;

  @Override
  public TopInstructorBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ title(String title) {
    // Called before the value changes, so Epoxy can reject a change to a model that is already
    // added to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public TopInstructorBindingModel_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String getImage() {
    return image;
  }

  @Override
  public TopInstructorBindingModel_ jobTitle(String jobTitle) {
    onMutation();
    this.jobTitle = jobTitle;
    return this;
  }

  public String getJobTitle() {
    return jobTitle;
  }

  @Override
  public TopInstructorBindingModel_ numCourses(Integer numCourses) {
    onMutation();
    this.numCourses = numCourses;
    return this;
  }

  public Integer getNumCourses() {
    return numCourses;
  }

  @Override
  public TopInstructorBindingModel_ totalStudents(Integer totalStudents) {
    onMutation();
    this.totalStudents = totalStudents;
    return this;
  }

  public Integer getTotalStudents() {
    return totalStudents;
  }

  @Override
  public TopInstructorBindingModel_ reviewCount(int reviewCount) {
    onMutation();
    this.reviewCount = reviewCount;
    return this;
  }

  public int getReviewCount() {
    return reviewCount;
  }

  /** A null listener clears the click listener; any other is wrapped so it is told the model and the position. */
  @Override
  public TopInstructorBindingModel_ onClickListener(OnModelClickListener<TopInstructorBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    this.onClickListener = onClickListener == null ? null : new WrappedEpoxyModelClickListener<>(onClickListener);
    return this;
  }

  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  /** The instructor's name is the card's title. */
  @Override
  public TopInstructorBindingModel_ name(String name) {
    title(name);
    return this;
  }

  /** The card's click listener. */
  @Override
  public TopInstructorBindingModel_ clickListener(OnModelClickListener<TopInstructorBindingModel_, DataBindingHolder> clickListener) {
    onClickListener(clickListener);
    return this;
  }

  /** How many courses the instructor teaches. */
  @Override
  public TopInstructorBindingModel_ courseCount(int courseCount) {
    // The int is boxed into the nullable field.
    numCourses(courseCount);
    return this;
  }

  /** The instructor's picture. */
  @Override
  public TopInstructorBindingModel_ imageUrl(String imageUrl) {
    image(imageUrl);
    return this;
  }

  @Override
  public TopInstructorBindingModel_ visibilityChangedListener(OnModelVisibilityChangedListener<TopInstructorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The caller's listener runs before the base class handles the visibility change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TopInstructorBindingModel_ onBind(OnModelBoundListener<TopInstructorBindingModel_, DataBindingHolder> listener) {
    onMutation();
    // Called from handlePostBind after every bind.
    this.boundListener = listener;
    return this;
  }

  public TopInstructorBindingModel_ onUnbind(OnModelUnboundListener<TopInstructorBindingModel_, DataBindingHolder> listener) {
    // Called in unbind, after the base class has unbound the holder.
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as added, so that the checks in handlePreBind and handlePostBind
    // can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    // Throws when the model was changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model also trips
    // it.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  protected int getDefaultLayout() {
    return com.veltaren.android.student.R.layout.view_holder_top_instructor;
  }

  /**
   * Every attribute is a variable of the layout; a variable the layout lacks fails on the first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false for an id that the layout's binding does not know.
    if (!binding.setVariable(com.veltaren.android.BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.BR.image, image)) {
      throw new IllegalStateException("The attribute image was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.BR.jobTitle, jobTitle)) {
      throw new IllegalStateException("The attribute jobTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.BR.numCourses, numCourses)) {
      throw new IllegalStateException("The attribute numCourses was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.BR.totalStudents, totalStudents)) {
      throw new IllegalStateException("The attribute totalStudents was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.BR.reviewCount, reviewCount)) {
      throw new IllegalStateException("The attribute reviewCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(com.veltaren.android.BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or none, gets a full bind.
    if (!(previousModel instanceof TopInstructorBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TopInstructorBindingModel_ that = (TopInstructorBindingModel_) previousModel;
    // Only differing values are pushed: numCourses 12 against a previous 12 is skipped, while null
    // against 12 is pushed.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(com.veltaren.android.BR.title, title);
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      binding.setVariable(com.veltaren.android.BR.image, image);
    }
    if (jobTitle != null ? !jobTitle.equals(that.jobTitle) : that.jobTitle != null) {
      binding.setVariable(com.veltaren.android.BR.jobTitle, jobTitle);
    }
    if (numCourses != null ? !numCourses.equals(that.numCourses) : that.numCourses != null) {
      binding.setVariable(com.veltaren.android.BR.numCourses, numCourses);
    }
    if (totalStudents != null ? !totalStudents.equals(that.totalStudents) : that.totalStudents != null) {
      binding.setVariable(com.veltaren.android.BR.totalStudents, totalStudents);
    }
    // Compared as primitives.
    if (reviewCount != that.reviewCount) {
      binding.setVariable(com.veltaren.android.BR.reviewCount, reviewCount);
    }
    // Compared by presence only, so a non-null listener that replaces another non-null one is not
    // pushed here.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(com.veltaren.android.BR.onClickListener, onClickListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TopInstructorBindingModel_)) {
      return false;
    }
    // Fields of the base class are compared first.
    if (!super.equals(o)) {
      return false;
    }
    TopInstructorBindingModel_ that = (TopInstructorBindingModel_) o;
    // Listeners count only for being set or not, matching the 1 or 0 that they add in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (jobTitle != null ? !jobTitle.equals(that.jobTitle) : that.jobTitle != null) {
      return false;
    }
    if (numCourses != null ? !numCourses.equals(that.numCourses) : that.numCourses != null) {
      return false;
    }
    if (totalStudents != null ? !totalStudents.equals(that.totalStudents) : that.totalStudents != null) {
      return false;
    }
    if (reviewCount != that.reviewCount) {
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
    // Mirrors equals field by field, so equal models hash equally. Listeners contribute 1 or 0,
    // never their own hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (jobTitle != null ? jobTitle.hashCode() : 0);
    result = 31 * result + (numCourses != null ? numCourses.hashCode() : 0);
    result = 31 * result + (totalStudents != null ? totalStudents.hashCode() : 0);
    result = 31 * result + reviewCount;
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data attributes, then appends the base class's text.
    return "TopInstructorBindingModel_{" +
        "title=" + title +
        ", image=" + image +
        ", jobTitle=" + jobTitle +
        ", numCourses=" + numCourses +
        ", totalStudents=" + totalStudents +
        ", reviewCount=" + reviewCount +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
