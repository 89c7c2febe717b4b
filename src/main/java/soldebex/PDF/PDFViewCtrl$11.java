package soldebex.PDF;

import android.view.ScaleGestureDetector;

final class PDFViewCtrl$11 extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  private PDFViewCtrl a;

  PDFViewCtrl$11(PDFViewCtrl ctrl)
  {
    this.a = ctrl;
  }
  
  /**
   * z stays false while a pinch is in progress and returns to true when it ends.
   */
  public final boolean onScale(ScaleGestureDetector detector)
  {
    this.a.z = false;
    return this.a.onScale(detector);
  }
  
  public final boolean onScaleBegin(ScaleGestureDetector detector)
  {
    // These flags are set before the control's own onScaleBegin sees the gesture.
    PDFViewCtrl.access$9700(this.a, true);
    PDFViewCtrl.access$10000(this.a, true);
    PDFViewCtrl.access$10200(this.a, false);
    return this.a.onScaleBegin(detector);
  }
  
  public final void onScaleEnd(ScaleGestureDetector detector)
  {
    this.a.z = true;
    this.a.onScaleEnd(detector);
  }
}
