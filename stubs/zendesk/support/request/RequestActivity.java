// Stand-in for the Zendesk support SDK's request form (zendesk.support.request, not served by any
// registry): its intent opens the help center address in a browser.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import zendesk.core.Zendesk;
import zendesk.support.CustomField;
import zendesk.support.UiConfig;

public class RequestActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements UiConfig {

        /**
         * Ignores the subject, unlike the SDK, which puts it on the new request.
         */
        public Builder withRequestSubject(String subject) {
            return this;
        }

        public Builder withTags(List<String> tags) {
            return this;
        }

        public Builder withTicketForm(long ticketFormId, List<CustomField> fields) {
            return this;
        }

        public Builder withCustomFields(List<CustomField> fields) {
            return this;
        }

        public UiConfig config() {
            return this;
        }

        public Intent intent(Context context, List<UiConfig> configs) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(Zendesk.INSTANCE.getUrl()));
        }
    }
}
