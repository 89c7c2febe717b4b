package soldebex.PDF;

import android.os.Handler;
import android.os.Message;

import java.util.Vector;

final class PDFViewCtrl$5 extends Handler
{
  private PDFViewCtrl a;

  PDFViewCtrl$5(PDFViewCtrl ctrl)
  {
    this.a = ctrl;
  }
  
  public final void handleMessage(Message message)
  {
    // The message carries [Boolean found, Selection selection].
    Vector data = (Vector)message.obj;
    boolean found = ((Boolean)data.elementAt(0)).booleanValue();
    PDFViewCtrl.Selection selection = (PDFViewCtrl.Selection)data.elementAt(1);
    synchronized (this.a)
    {
      PDFViewCtrl.access$10800(this.a, false);
    }
    // Wait until the worker thread has finished
    if (this.a.bn != null) {
      // Busy-waits on the UI thread until the worker thread bn has exited.
      while (this.a.bn.isAlive()) {}
    }
    // Drops pending progress messages so no progress update arrives after the end result.
    this.a.bm.removeMessages(0);
    if (found)
    {
      this.a.selectWithSelection(selection);
      if (!this.a.isContinuousPagePresentationMode(this.a.aI))
      {
        this.a.d.lock();
        this.a.e();
        this.a.d.unlock();
      }
      this.a.scrollTo(this.a.f(), this.a.g());
      this.a.invalidate();
      if (this.a.as != null) {
        this.a.as.onTextSearchEnd(1);
      }
    }
    else
    {
      // i and j record the flags read inside the lock, so the listener is called outside it.
      int i;
      int j;
      synchronized (this.a)
      {
        if (this.a.aq)
        {
          PDFViewCtrl.access$11000(this.a, false);
          i = 1;
        }
        else
        {
          i = 0;
        }
        if (this.a.ar)
        {
          PDFViewCtrl.access$11200(this.a, false);
          j = 1;
        }
        else
        {
          j = 0;
        }
      }
      if (this.a.as != null)
      {
        // aq takes precedence over ar; the listener receives -1, 2, or 0 when neither flag is set.
        if (i != 0) {
          this.a.as.onTextSearchEnd(-1);
        } else if (j != 0) {
          this.a.as.onTextSearchEnd(2);
        } else {
          this.a.as.onTextSearchEnd(0);
        }
      }
    }
  }
}
