// Stand-in for the Zendesk support SDK's anonymous identity (zendesk.core, not served by any
// registry).
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
