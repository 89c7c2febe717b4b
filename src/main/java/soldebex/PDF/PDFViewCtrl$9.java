package soldebex.PDF;

import android.os.Handler;
import android.os.Message;

final class PDFViewCtrl$9 extends Handler
{
  private PDFViewCtrl a;

  PDFViewCtrl$9(PDFViewCtrl ctrl)
  {
    this.a = ctrl;
  }
  
  public final void handleMessage(Message message)
  {
    if (this.a.as != null)
    {
      // Converts a fraction into a percentage; 0.423 gives 42. Negative values are not reported.
      int percent = (int)(100.0F * PDFViewCtrl.access$5100(this.a));
      if (percent >= 0) {
        this.a.as.onTextSearchProgress(percent);
      }
    }
  }
}
