// Stand-in for the Zendesk support SDK's user identity (zendesk.core, not served by any registry).
package zendesk.core;

public interface Identity {
}
