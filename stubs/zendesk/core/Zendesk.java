// Stand-in for the Zendesk support SDK (zendesk.core, not served by any registry): keeps the
// help center address it is given and sends nothing anywhere.
package zendesk.core;

import android.content.Context;

public final class Zendesk {

    public static final Zendesk INSTANCE = new Zendesk();

    private String url;

    private Zendesk() {
    }

    public void init(Context context, String url, String appId, String oauthClientId) {
        this.url = url;
    }

    /**
     * Ignores the identity, unlike the Zendesk SDK, which keeps it for later requests.
     */
    public void setIdentity(Identity identity) {
    }

    /**
     * The help center address given to init; the stand-in screens open it in a browser.
     */
    public String getUrl() {
        return url;
    }
}
