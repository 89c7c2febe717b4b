// Stand-in for the Zendesk support SDK (zendesk.support, not served by any registry).
package zendesk.support;

import zendesk.core.Zendesk;

public final class Support {

    public static final Support INSTANCE = new Support();

    private Support() {
    }

    public void init(Zendesk zendesk) {
    }
}
