package com.veltaren.android.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Narrows the generic RequestManager API so callers get GlideRequest builders and options are
 * always wrapped as GlideOptions.
 */
public class GlideRequests extends RequestManager {

  @Override
  public RequestBuilder load(File file) {
    return loadFile(file);
  }

  @Override
  public RequestBuilder as(Class c) {
    return asResource(c);
  }

  @Override
  public RequestBuilder load(Integer integer) {
    return loadInteger(integer);
  }

  @Override
  public RequestBuilder load(String s) {
    return loadString(s);
  }

  @Override
  public RequestBuilder f() {
    return asBitmap();
  }

  @Override
  public RequestBuilder g() {
    return asDrawable();
  }

  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * The a and b fields from RequestManager are passed as they stand; their meaning is not shown
   * here.
   */
  public <ResourceType> GlideRequest<ResourceType> asResource(Class<ResourceType> resourceClass) {
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  /**
   * The cast holds because super.f() builds its request through the overridden as(), which returns
   * a GlideRequest.
   */
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.f();
  }

  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.g();
  }

  /**
   * The three load overloads cast the builder returned by super.load to GlideRequest<Drawable>.
   */
  public GlideRequest<Drawable> loadString(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  public GlideRequest<Drawable> loadFile(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  public GlideRequest<Drawable> loadInteger(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * Options that are not already GlideOptions are copied into a new GlideOptions before being
   * handed to the superclass.
   */
  @Override
  public void a(RequestOptions o) {
    // A GlideOptions instance is passed through unchanged, so it is not wrapped twice.
    if (o instanceof GlideOptions) {
      super.a(o);
    } else {
      super.a(new GlideOptions().apply(o));
    }
  }
}
