// Stand-in for the Zendesk support SDK's help center screen (zendesk.support.guide, not served by
// any registry): its intent opens the help center address in a browser.
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import zendesk.core.Zendesk;
import zendesk.support.UiConfig;

public class HelpCenterActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Intent intent(Context context, List<UiConfig> configs) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(Zendesk.INSTANCE.getUrl()));
        }
    }
}
