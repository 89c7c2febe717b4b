// Stand-in for the Zendesk support SDK's screen configuration (zendesk.support, not served by any
// registry).
package zendesk.support;

public interface UiConfig {
}
