/*
 * Checks under Robolectric at xhdpi, where 1dp is 2px, that the generated dimension resources map
 * design pixels to pixels. It also checks that every field in R's nested classes names its own
 * resource.
 */
package com.fenvabex.libautosize;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class RTest {
	/**
	 * Under the xhdpi qualifier, each dimension defined as N/2 dp returns N from getDimension.
	 */
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void sizesAreHalfDpOfDesignPixels() {
		assertEquals(0f, resources.getDimension(R.dimen.qb_px_0), 0f);
		assertEquals(1f, resources.getDimension(R.dimen.qb_px_1), 0f);
		assertEquals(100f, resources.getDimension(R.dimen.qb_px_100), 0f);
		assertEquals(720, resources.getDimensionPixelSize(R.dimen.qb_px_720));
		assertEquals(720f, resources.getDimension(R.dimen.base_dpi), 0f);
	}

	@Test
	public void stringsNameTheLibraryAndBaseWidth() {
		assertEquals("libautosize", resources.getString(R.string.app_name));
		assertEquals("360", resources.getString(R.string.base_dpi));
	}

	@Test
	public void eachIdResolvesToItsOwnName() throws IllegalAccessException {
		// getClasses lists R's public nested classes such as dimen and string, and every public
		// field of these is read as an int id.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(type.getSimpleName() + "/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
				if (field.getName().startsWith("qb_px_")) {
					// substring(6) drops the six-character "qb_px_" prefix, so qb_px_100 must
					// resolve to 100 pixels.
					assertEquals(field.getName(), Float.parseFloat(field.getName().substring(6)), resources.getDimension(id), 0f);
				}
			}
		}
	}
}
