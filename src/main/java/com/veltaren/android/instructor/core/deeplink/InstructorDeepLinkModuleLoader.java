package com.veltaren.android.instructor.core.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Maps instructor deep link URIs to named methods on InstructorDeepLinks.
 */
public final class InstructorDeepLinkModuleLoader implements Parser {
    /**
     * Several URIs share one method, e.g. the three inbox paths all resolve to "inbox" and both
     * revenue and newEnrollments resolve to "insightOverview".
     */
    public static final List<DeepLinkEntry> deepLinkEntries =
            Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry("udemy://instructor/courseDiscussionDetails", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "qaMessage"),
                    new DeepLinkEntry("udemy://instructor/courseRevenue", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "insightCourse"),
                    new DeepLinkEntry("udemy://instructor/inboxAll", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "inbox"),
                    new DeepLinkEntry("udemy://instructor/inboxCourseDiscussion", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "inbox"),
                    new DeepLinkEntry("udemy://instructor/inboxMessages", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "inbox"),
                    new DeepLinkEntry("udemy://instructor/messageDetails", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "directMessage"),
                    new DeepLinkEntry("udemy://instructor/newEnrollments", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "insightOverview"),
                    new DeepLinkEntry("udemy://instructor/revenue", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "insightOverview"),
                    new DeepLinkEntry("udemy://instructor/reviewDetails", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "reviewDetails"),
                    new DeepLinkEntry("udemy://instructor/reviews", DeepLinkEntry.Type.METHOD, InstructorDeepLinks.class, "reviews")));

    @Override
    public final DeepLinkEntry parseUri(String path) {
        // Linear scan in list order; the first matching entry wins, so order matters if two
        // patterns could match the same path.
        for (DeepLinkEntry entry : deepLinkEntries) {
            if (entry.matches(path)) {
                return entry;
            }
        }
        // No match yields null, which callers must treat as "not handled here".
        return null;
    }
}
