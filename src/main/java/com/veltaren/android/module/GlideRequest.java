package com.veltaren.android.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Mirrors GlideOptions, but for request builders. Each override routes to a named method that
 * casts the result to GlideRequest<TranscodeType> so chained calls keep their type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  @Override
  public RequestBuilder a() {
    // a(), b() and clone() all lead to copyRequest, so the three behave the same.
    return copyRequest();
  }

  @Override
  public RequestBuilder a(Bitmap bitmap) {
    return withBitmap(bitmap);
  }

  @Override
  public RequestBuilder a(BaseRequestOptions baseRequestOptions) {
    return withOptions(baseRequestOptions);
  }

  @Override
  public RequestBuilder a(RequestListener requestListener) {
    return withListener(requestListener);
  }

  @Override
  public RequestBuilder a(File file) {
    return withFile(file);
  }

  @Override
  public RequestBuilder a(Integer value) {
    return withInteger(value);
  }

  @Override
  public RequestBuilder a(Object value) {
    // a(Object) is the general model overload. The String, File, Integer and Bitmap overloads each
    // have their own delegate.
    return withModel(value);
  }

  @Override
  public RequestBuilder a(String s) {
    return withString(s);
  }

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
    return copyRequest();
  }

  /**
   * Note that b(BaseRequestOptions) ends up calling super.a(options), which is the RequestBuilder
   * overload and not super.b.
   */
  @Override
  public BaseRequestOptions b(BaseRequestOptions baseRequestOptions) {
    return withOptions(baseRequestOptions);
  }

  @Override
  public BaseRequestOptions b(boolean flag) {
    return withBooleanFlag(flag);
  }

  @Override
  public Object clone() throws java.lang.CloneNotSupportedException {
    return copyRequest();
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

  /**
   * Package-private, so only code in this package can create these requests.
   */
  GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  public GlideRequest<TranscodeType> withFloat(float value) {
    // The unchecked casts rely on the super methods returning this builder or a copy of the same
    // runtime class.
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  public GlideRequest<TranscodeType> withBoolean(boolean flag) {
    return (GlideRequest<TranscodeType>) super.a(flag);
  }

  public GlideRequest<TranscodeType> withCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.a(strategy);
  }

  public GlideRequest<TranscodeType> withPriority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.a(priority);
  }

  public GlideRequest<TranscodeType> withDrawable(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.a(drawable);
  }

  public GlideRequest<TranscodeType> withInt(int value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  public GlideRequest<TranscodeType> withBooleanFlag(boolean flag) {
    return (GlideRequest<TranscodeType>) super.b(flag);
  }

  public GlideRequest<TranscodeType> withIntPair(int overrideWidth, int overrideHeight) {
    return (GlideRequest<TranscodeType>) super.a(overrideWidth, overrideHeight);
  }

  public GlideRequest<TranscodeType> withKey(Key value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  public <Y extends Object> GlideRequest<TranscodeType> withOption(Option<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.a(option, value);
  }

  public GlideRequest<TranscodeType> withResourceClass(Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.a(clazz);
  }

  public GlideRequest<TranscodeType> withDownsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.a(strategy);
  }

  public GlideRequest<TranscodeType> withPresetE() {
    return (GlideRequest<TranscodeType>) super.e();
  }

  public GlideRequest<TranscodeType> withPresetF() {
    return (GlideRequest<TranscodeType>) super.f();
  }

  public GlideRequest<TranscodeType> withPresetG() {
    return (GlideRequest<TranscodeType>) super.g();
  }

  public GlideRequest<TranscodeType> withPresetH() {
    return (GlideRequest<TranscodeType>) super.h();
  }

  public GlideRequest<TranscodeType> withPresetI() {
    return (GlideRequest<TranscodeType>) super.i();
  }

  public GlideRequest<TranscodeType> withBitmapTransformation(Transformation<Bitmap> value) {
    return (GlideRequest<TranscodeType>) super.a(value);
  }

  public GlideRequest<TranscodeType> withPresetJ() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  /**
   * The wildcard lets options of any resource type be applied.
   */
  public GlideRequest<TranscodeType> withOptions(BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.a(options);
  }

  /**
   * The listener's type must match TranscodeType, while the raw override takes any listener.
   */
  public GlideRequest<TranscodeType> withListener(RequestListener<TranscodeType> requestListener) {
    return (GlideRequest<TranscodeType>) super.a(requestListener);
  }

  public GlideRequest<TranscodeType> withModel(Object model) {
    return (GlideRequest<TranscodeType>) super.a(model);
  }

  public GlideRequest<TranscodeType> withBitmap(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.a(bitmap);
  }

  public GlideRequest<TranscodeType> withString(String string) {
    return (GlideRequest<TranscodeType>) super.a(string);
  }

  public GlideRequest<TranscodeType> withFile(File file) {
    return (GlideRequest<TranscodeType>) super.a(file);
  }

  public GlideRequest<TranscodeType> withInteger(Integer integer) {
    return (GlideRequest<TranscodeType>) super.a(integer);
  }

  /**
   * Reached from a(), b() and clone(). All three return a copy made by super.a().
   */
  public GlideRequest<TranscodeType> copyRequest() {
    return (GlideRequest<TranscodeType>) super.a();
  }
}
