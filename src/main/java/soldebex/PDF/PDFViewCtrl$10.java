package soldebex.PDF;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Forwards gesture callbacks to the control and sets its flags before each one.
 */
final class PDFViewCtrl$10 extends GestureDetector.SimpleOnGestureListener
{
  private PDFViewCtrl a;

  PDFViewCtrl$10(PDFViewCtrl ctrl)
  {
    this.a = ctrl;
  }
  
  public final boolean onDoubleTap(MotionEvent event)
  {
    PDFViewCtrl.access$8600(this.a, true);
    return this.a.onDoubleTap(event);
  }
  
  public final boolean onDoubleTapEvent(MotionEvent event)
  {
    return this.a.onDoubleTapEvent(event);
  }
  
  public final boolean onDown(MotionEvent event)
  {
    return this.a.onDown(event);
  }
  
  public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
  {
    // Clears the flag that onScroll sets, so a fling ends the scroll state.
    this.a.w = false;
    PDFViewCtrl.access$8000(this.a, true);
    return this.a.onFling(e1, e2, velocityX, velocityY);
  }
  
  public final void onLongPress(MotionEvent event)
  {
    this.a.onLongPress(event);
  }
  
  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    this.a.w = true;
    return this.a.onScroll(e1, e2, distanceX, distanceY);
  }
  
  public final void onShowPress(MotionEvent event)
  {
    this.a.onShowPress(event);
  }
  
  public final boolean onSingleTapConfirmed(MotionEvent event)
  {
    // When C is set, one single tap is swallowed and the flag is reset, so only the next tap gets
    // through.
    if (!this.a.C) {
      return this.a.onSingleTapConfirmed(event);
    }
    this.a.C = false;
    return false;
  }
  
  public final boolean onSingleTapUp(MotionEvent event)
  {
    return this.a.onSingleTapUp(event);
  }
}
