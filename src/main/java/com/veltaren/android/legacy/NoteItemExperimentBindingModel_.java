package com.veltaren.android.legacy;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a note row; strings and click listeners are bound as data-binding variables and
 * also decide equality, so a new listener instance makes the model differ.
 */
public class NoteItemExperimentBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NoteItemExperimentBindingModelBuilder {
  private OnModelBoundListener<NoteItemExperimentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onBoundListener;
  private OnModelUnboundListener<NoteItemExperimentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<NoteItemExperimentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NoteItemExperimentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener;
  private String saveAtTime;
  private String title;
  private String subtitle;
  private String note;
  private View.OnClickListener clickListener;
  private View.OnClickListener moreBtnClickListener;

  @Override
  public void handlePostBind(final DataBindingHolder holder, final int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public NoteItemExperimentBindingModel_ setSaveAtTime(String saveAtTime) {
    // onMutation comes before the write so that a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.saveAtTime = saveAtTime;
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ setSubtitle(String subtitle) {
    onMutation();
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ setNote(String note) {
    onMutation();
    this.note = note;
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ setMoreBtnClickListener(
      View.OnClickListener moreBtnClickListener) {
    onMutation();
    this.moreBtnClickListener = moreBtnClickListener;
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ id(long value) {
    super.id(value);
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ id(Number... value) {
    super.id(value);
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ id(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public NoteItemExperimentBindingModel_ layout(int value) {
    super.layout(value);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.view_holder_note_item_experiment;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another class gives no values to diff against, so all six variables are
    // set.
    if (!(previousModel instanceof NoteItemExperimentBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }

    NoteItemExperimentBindingModel_ that = (NoteItemExperimentBindingModel_) previousModel;
    // Only fields that differ from the previous model are pushed; null on both sides counts as
    // equal, null on one side as a change.
    if (saveAtTime != null ? !saveAtTime.equals(that.saveAtTime) : that.saveAtTime != null) {
      binding.setVariable(BR.saveAtTime, this.saveAtTime);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, this.title);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      binding.setVariable(BR.subtitle, this.subtitle);
    }
    if (note != null ? !note.equals(that.note) : that.note != null) {
      binding.setVariable(BR.note, this.note);
    }
    // Listeners are compared with equals, so a fresh lambda each build always rebinds it.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      binding.setVariable(BR.clickListener, this.clickListener);
    }
    if (moreBtnClickListener != null ? !moreBtnClickListener.equals(that.moreBtnClickListener) : that.moreBtnClickListener != null) {
      binding.setVariable(BR.moreBtnClickListener, this.moreBtnClickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder binding,
      final int position) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Full bind sets every variable, nulls included, so stale values from a recycled view are
    // overwritten.
    binding.setVariable(BR.saveAtTime, saveAtTime);
    binding.setVariable(BR.title, title);
    binding.setVariable(BR.subtitle, subtitle);
    binding.setVariable(BR.note, note);
    binding.setVariable(BR.clickListener, clickListener);
    binding.setVariable(BR.moreBtnClickListener, moreBtnClickListener);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NoteItemExperimentBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoteItemExperimentBindingModel_ that = (NoteItemExperimentBindingModel_) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Value fields take part by content here and in hashCode, unlike the listener fields above.
    if (saveAtTime != null ? !saveAtTime.equals(that.saveAtTime) : that.saveAtTime != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (moreBtnClickListener != null ? !moreBtnClickListener.equals(that.moreBtnClickListener) : that.moreBtnClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // A null field adds 0, so a null title and an empty title hash differently only through
    // String.hashCode of the empty string being 0 too; equals still tells them apart.
    result = 31 * result + (saveAtTime != null ? saveAtTime.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (moreBtnClickListener != null ? moreBtnClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoteItemExperimentBindingModel_{"
        + "saveAtTime=" + saveAtTime
        + ", title=" + title
        + ", subtitle=" + subtitle
        + ", note=" + note
        + ", clickListener=" + clickListener
        + ", moreBtnClickListener=" + moreBtnClickListener
        + "}"
        + super.toString();
  }
}
