package com.veltaren.android.event;

import android.content.res.Configuration;

/**
 * Event that carries the new Configuration. Its field is package-private, so only code in this
 * package reads it.
 */
public class ConfigurationChanged {
	Configuration configuration;

	public ConfigurationChanged(Configuration configuration) {
		this.configuration = configuration;
	}
}
