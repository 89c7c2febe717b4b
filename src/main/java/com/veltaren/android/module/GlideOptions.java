package com.veltaren.android.module;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each short-named override delegates to a named method that calls the matching super method and
 * casts the result back to GlideOptions. That keeps chained calls typed as GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  @Override
  public BaseRequestOptions a(float value) {
    return withFloat(value);
  }

  @Override
  public BaseRequestOptions a(int value) {
    return withInt(value);
  }

  @Override
  public BaseRequestOptions a(int overrideWidth, int overrideHeight) {
    return withIntPair(overrideWidth, overrideHeight);
  }

  @Override
  public BaseRequestOptions a(Drawable drawable) {
    return withDrawable(drawable);
  }

  @Override
  public BaseRequestOptions a(Priority priority) {
    return withPriority(priority);
  }

  @Override
  public BaseRequestOptions a(Key key) {
    return withKey(key);
  }

  @Override
  public BaseRequestOptions a(Option option, Object value) {
    return withOption(option, value);
  }

  @Override
  public BaseRequestOptions a(Transformation transformation) {
    return withBitmapTransformation(transformation);
  }

  @Override
  public BaseRequestOptions a(DiskCacheStrategy diskCacheStrategy) {
    return withCacheStrategy(diskCacheStrategy);
  }

  @Override
  public BaseRequestOptions a(DownsampleStrategy downsampleStrategy) {
    return withDownsample(downsampleStrategy);
  }

  @Override
  public BaseRequestOptions a(Class c) {
    return withResourceClass(c);
  }

  @Override
  public BaseRequestOptions a(boolean value) {
    return withBoolean(value);
  }

  @Override
  public BaseRequestOptions b() {
    // Copying goes through the same path as clone().
    return copyOptions();
  }

  @Override
  public BaseRequestOptions b(BaseRequestOptions baseRequestOptions) {
    return withOptions(baseRequestOptions);
  }

  @Override
  public BaseRequestOptions b(boolean flag) {
    return withBooleanFlag(flag);
  }

  /**
   * Returns a copy through super.b() and never throws CloneNotSupportedException.
   */
  @Override
  public Object clone() throws java.lang.CloneNotSupportedException {
    return copyOptions();
  }

  @Override
  public BaseRequestOptions e() {
    return withPresetE();
  }

  @Override
  public BaseRequestOptions f() {
    return withPresetF();
  }

  @Override
  public BaseRequestOptions g() {
    return withPresetG();
  }

  @Override
  public BaseRequestOptions h() {
    return withPresetH();
  }

  @Override
  public BaseRequestOptions i() {
    return withPresetI();
  }

  @Override
  public BaseRequestOptions j() {
    return withPresetJ();
  }

  @Override
  public BaseRequestOptions k() {
    return withPresetK();
  }

  @Override
  public BaseRequestOptions l() {
    return withPresetL();
  }

  public GlideOptions withFloat(float value) {
    // The cast holds only because the super methods return this object or a copy of it of the same
    // runtime class.
    return (GlideOptions) super.a(value);
  }

  public GlideOptions withBoolean(boolean flag) {
    return (GlideOptions) super.a(flag);
  }

  public GlideOptions withCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.a(strategy);
  }

  public GlideOptions withPriority(Priority priority) {
    return (GlideOptions) super.a(priority);
  }

  public GlideOptions withDrawable(Drawable drawable) {
    return (GlideOptions) super.a(drawable);
  }

  public GlideOptions withInt(int value) {
    return (GlideOptions) super.a(value);
  }

  public GlideOptions withBooleanFlag(boolean flag) {
    return (GlideOptions) super.b(flag);
  }

  /**
   * The pair is passed in order: width first, then height.
   */
  public GlideOptions withIntPair(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.a(overrideWidth, overrideHeight);
  }

  public GlideOptions withKey(Key value) {
    return (GlideOptions) super.a(value);
  }

  public GlideOptions copyOptions() {
    return (GlideOptions) super.b();
  }

  /**
   * The generic Y ties the value type to its option, a check that the raw override a(Option,
   * Object) does not enforce.
   */
  public <Y extends Object> GlideOptions withOption(Option<Y> option, Y value) {
    return (GlideOptions) super.a(option, value);
  }

  public GlideOptions withResourceClass(Class<?> clazz) {
    return (GlideOptions) super.a(clazz);
  }

  public GlideOptions withDownsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.a(strategy);
  }

  public GlideOptions withPresetE() {
    return (GlideOptions) super.e();
  }

  public GlideOptions withPresetF() {
    return (GlideOptions) super.f();
  }

  public GlideOptions withPresetG() {
    return (GlideOptions) super.g();
  }

  public GlideOptions withPresetH() {
    return (GlideOptions) super.h();
  }

  public GlideOptions withPresetI() {
    return (GlideOptions) super.i();
  }

  /**
   * The parameter is narrowed to Transformation<Bitmap>, while the raw override accepts any
   * Transformation.
   */
  public GlideOptions withBitmapTransformation(Transformation<Bitmap> value) {
    return (GlideOptions) super.a(value);
  }

  public GlideOptions withPresetJ() {
    return (GlideOptions) super.j();
  }

  /**
   * Merges the given options through super.b(o).
   */
  public GlideOptions withOptions(BaseRequestOptions<?> o) {
    return (GlideOptions) super.b(o);
  }

  public GlideOptions withPresetK() {
    return (GlideOptions) super.k();
  }

  public GlideOptions withPresetL() {
    return (GlideOptions) super.l();
  }
}
