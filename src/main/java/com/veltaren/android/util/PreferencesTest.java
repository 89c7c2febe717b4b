package com.veltaren.android.util;

import com.veltaren.android.helper.L;

import java.util.HashSet;
import java.util.Set;

import static com.veltaren.android.util.SecurePreferences.getInstance;

/**
 * Manual checks of SecurePreferences that report results through error logs instead of assertions.
 * They share keys and the single instance, so their order matters.
 */
public class PreferencesTest {

	/**
	 * Synchronized so two runs don't mix writes to the shared store. The first exception stops the
	 * remaining tests.
	 */
	public static synchronized void testEverything(){
		try {

			testBoolean2();
			testString2();
			testInteger2();
			testLong2();
			testGetKeys2();
			testContains2();
			testClear2();
			testStringSet2();
			// Runs after testClear2, so the timeout keys start out missing, and it clears every
			// preference when it finishes.
			testClearTimeoutPreferences();
			logStoredValues();
		} catch (Exception e) {
			L.e(e);
		}
	}


	/**
	 * Logs stored values, including the bearer token and email, in plain text. Every key is read
	 * with getString.
	 */
	private static void logStoredValues() {
		String[] list = new String[]{"com.veltaren.android.user.bearer_token",
				"timeout_mycourses",
				"com.veltaren.android.visit_refresh_timer",
				"com.veltaren.android.discover_unit",
				"com.veltaren.android.can_buy_courses",
				"com.veltaren.android.user.logged_in_user_email",
				"com.veltaren.android.country",
				"UdemyInstalledBefore",
				"com.veltaren.android.user.id",
				"com.veltaren.android.visitor",
				"open_count",
				"preference_encryption_required",
				"com.veltaren.android.visit"};
		for (String key1 : list){
			L.e("testValue : key is : " + key1 + " value is :" + getInstance().getString(key1));
		}
	}
	
	private static void testClearTimeoutPreferences() {
		getInstance().putValue("timeout_curriculum_", 0);
		getInstance().putValue("timeout_get_course_", 0);
		getInstance().putValue("timeout_mycourses", 0);

		// Checks that the key was stored before clearTimeoutPreferences runs. Only the curriculum
		// key is checked.
		if(getInstance().containsKey("timeout_curriculum_")) L.e("testClearTimeoutPrefereces() is passed. "); else L.e("testClearTimeoutPrefereces() is failed. ");
		
		getInstance().clearTimeoutPreferences();

		if(getInstance().containsKey("timeout_curriculum_")) L.e("testClearTimeoutPrefereces() is failed. "); else L.e("testClearTimeoutPrefereces() is passed. ");
		
		// Wipes the whole store, not only the timeout keys.
		getInstance().clear();

	}


	private static void testStringSet2() {

		Set<String> stringSet = new HashSet<String>();
		stringSet.add("1");
		stringSet.add("2");
		stringSet.add("3");
		stringSet.add("4");

		getInstance().putStringSet("StringSetKey", stringSet);

		Set<String> result = getInstance().getStringSet("StringSetKey", null);


		// An empty result passes silently because no line is logged, and a null result throws.
		for (String value : result) {
			if(value.equals("1") || value.equals("2") || value.equals("3") || value.equals("4")) L.e("testStringSet() is passed. "); else L.e("testStringSet() is failed. Value is : " + value);
		}
	
		
	}


	/**
	 * Relies on testContains2 having just written "IntegerKey".
	 */
	private static void testClear2() {
		getInstance().clear();

		if(getInstance().containsKey("IntegerKey")) L.e("testClear() is failed. "); else L.e("testClear() is passed. "); 
		
	}


	private static void testContains2() {
		getInstance().putValue("IntegerKey", 123);
		if(getInstance().containsKey("IntegerKey")) L.e("testContains() is passed. "); else L.e("testContains() is failed. ");
	}


	private static void testGetKeys2() {

		int index = 0;
		// Only makes sure the instance exists; getKeys is static.
		SecurePreferences.getInstance();
		Set<String> result =  SecurePreferences.getKeys();
		
		if(result == null)
			L.e("testGetKeys() is failed.. Result size is zero : ");
		else
		for (String key : result) {
			L.e("testGetKeys() is passed Key number : " + index + "is :" + key );
			index++;
		}
	
	}

	private static void testInteger2() {
		try {
			getInstance().putValue("IntegerKey", 123);
			int value = getInstance().getInteger("IntegerKey");
			if (value == 123)
				L.e("testInteger() is passed..");
			else
				L.e("testInteger() is failed.. Result is : " + value);

			// Storing null should make the default come back on the next read.
			getInstance().putValue("IntegerKey", null);
			value = getInstance().getInteger("IntegerKey", 0);
			if (value == 0)
				L.e("testInteger() is passed..");
			else
				L.e("testInteger() is failed.. Result is : " + value);

		} catch (Throwable t) {
			L.e(t);
		}
	}

	private static void testString2() {
		try {
			getInstance().putValue("StringKey", "123");
			String value = getInstance().getString("StringKey");
			// Throws if getString returns null; the throw is caught and logged below.
			if (value.equals("123"))
				L.e("testString() is passed..");
			else
				L.e("testString() is failed.. Result is : " + value);

			getInstance().putValue("StringKey", null);
			String newValue = getInstance().getString("StringKey", "0");
			if (newValue.equals("0"))
				L.e("testString() is passed..");
			else
				L.e("testString() is failed.. Result is : " + newValue);

			getInstance().putValue("StringKey", null);
			String newValue2 = getInstance().getString("StringKey", null);
			if (newValue2 == null)
				L.e("testString() is passed..");
			else
				L.e("testString() is failed.. Result is : " + newValue2);

		} catch (Throwable t) {
			L.e(t);
		}
	}


	private static void testLong2() {
		try {
			getInstance().putValue("LongKey", (long) 123);
			long value = getInstance().getLong("LongKey");
			if (value == (long) 123)
				L.e("testLong() is passed..");
			else
				L.e("testLong() is failed.. Result is : " + value);

			getInstance().putValue("LongKey", null);
			value = getInstance().getLong("LongKey", (long) 0);
			if (value == (long) 0)
				L.e("testLong() is passed..");
			else
				L.e("testLong() is failed.. Result is : " + value);

		} catch (Throwable t) {
			L.e(t);
		}
	}

	private static void testBoolean2() {
		try {
			getInstance().putValue("BooleanKey", false);
			boolean value = getInstance().getBooleanValue("BooleanKey");
			if (value == false)
				L.e("testBoolean() is passed..");
			else
				L.e("testBoolean() is failed.. Result is : " + value);

			getInstance().putValue("BooleanKey", true);
			value = getInstance().getBoolean("BooleanKey", false);
			if (value == true)
				L.e("testBoolean() is passed..");
			else
				L.e("testBoolean() is failed.. Result is : " + value);

		} catch (Throwable t) {
			L.e(t);
		}
	}

}
