// Stand-in for the Zendesk support SDK's help center configuration (zendesk.support.guide, not
// served by any registry).
package zendesk.support.guide;

import java.util.List;

import zendesk.support.UiConfig;

public class HelpCenterUiConfig implements UiConfig {

    public static class Builder {

        /**
         * Ignores the ids, unlike the SDK, which then lists only those categories' articles.
         */
        public Builder withArticlesForCategoryIds(List<Long> categoryIds) {
            return this;
        }

        public UiConfig config() {
            return new HelpCenterUiConfig();
        }
    }
}
