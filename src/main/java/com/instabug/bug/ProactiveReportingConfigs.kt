package com.instabug.bug

/**
 * Contains the configuration for Proactive Reporting
 *
 */
class ProactiveReportingConfigs {
}
