package soldebex.PDF;

import android.os.Handler;
import android.os.Message;

import java.util.Vector;

import soldebex.Common.PDFNetException;

final class PDFViewCtrl$6 extends Handler
{
  private PDFViewCtrl a;

  PDFViewCtrl$6(PDFViewCtrl ctrl)
  {
    this.a = ctrl;
  }
  
  public final void handleMessage(Message message)
  {
    // Payload layout: [type, id, first, second, text]; type 5 skips the e(id) check.
    Vector data = (Vector)message.obj;
    Integer eventType = (Integer)data.elementAt(0);
    Long id = (Long)data.elementAt(1);
    Integer firstValue = (Integer)data.elementAt(2);
    Integer secondValue = (Integer)data.elementAt(3);
    String text = (String)data.elementAt(4);
    if ((eventType.intValue() == 5) || (this.a.e(id.longValue())))
    {
      if (eventType.intValue() == 0)
      {
        // Increments aQ up to a limit of aR; with aR = 10, an aQ of 10 stays at 10.
        this.a.aQ = (1 + this.a.aQ);
        if (this.a.aQ > this.a.aR) {
          this.a.aQ = this.a.aR;
        }
        PDFViewCtrl.access$6300(this.a, id, firstValue, secondValue);
      }
      else if (eventType.intValue() == 1)
      {
        PDFViewCtrl.access$7900(this.a, id, firstValue, secondValue);
      }
      else if (eventType.intValue() != 2)
      {
        if (eventType.intValue() == 3)
        {
          PDFViewCtrl.access$7800(this.a, id);
        }
        else if (eventType.intValue() == 4)
        {
          PDFViewCtrl.access$8400(this.a, id);
        }
        else if ((eventType.intValue() != 5) && (eventType.intValue() == 6))
        {
          PDFViewCtrl.access$9000(this.a, id);
          try
          {
            PDFViewCtrl.access$4700(this.a);
          }
          catch (PDFNetException e)
          {
            e.printStackTrace();
          }
        }
      }
      // Type 6 is never forwarded to the download listeners.
      if ((eventType.intValue() == 0) || (eventType.intValue() == 4) || (eventType.intValue() == 2) || (eventType.intValue() == 1) || (eventType.intValue() == 3) || (eventType.intValue() == 5))
      {
        if (this.a.at != null) {
          this.a.at.onDownloadEvent(eventType, firstValue, this.a.aQ, this.a.aR, text);
        }
        if (this.a.aF != null) {
          this.a.aF.onDocumentDownloadEvent(eventType, firstValue, this.a.aQ, this.a.aR, text);
        }
      }
      // Schedules at most one pending refresh message, 200 ms later, however many events arrive.
      if (!this.a.aZ.hasMessages(0)) {
        this.a.aZ.sendEmptyMessageDelayed(0, 200L);
      }
    }
  }
}
