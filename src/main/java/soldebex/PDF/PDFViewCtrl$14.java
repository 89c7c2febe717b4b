package soldebex.PDF;

import android.os.Handler;
import android.os.Message;

final class PDFViewCtrl$14 extends Handler
{
  private PDFViewCtrl a;

  PDFViewCtrl$14(PDFViewCtrl ctrl)
  {
    this.a = ctrl;
  }
  
  public final void handleMessage(Message message)
  {
    // az is cleared before the listener is called, so each load is reported only once.
    if ((this.a.ay != null) && (this.a.az))
    {
      PDFViewCtrl.access$10600(this.a, false);
      this.a.ay.onDocumentLoaded();
    }
  }
}
