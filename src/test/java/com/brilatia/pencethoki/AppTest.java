/*
 * Robolectric tests checking that the package manager's view of the app matches the build: version
 * name, version code and label must equal the generated constants, and every generated resource id
 * must map back to its own type and entry name.
 */
package com.brilatia.pencethoki;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void hostInstallsAppAsBuilt() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(app.getString(R.string.app_name), info.applicationInfo.loadLabel(app.getPackageManager()));
  }

  @Test
  public void everyRIdResolvesToItsOwnResource() throws Exception {
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getFields()) {
        // R fields are static, so they are read with a null instance.
        int id = field.getInt(null);
        // Resource entry names may contain dots while R field names use underscores, so a style
        // named Theme.App is compared as Theme_App.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            app.getResources().getResourceTypeName(id) + "/" + app.getResources().getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
