/*
 * Robolectric tests for the pack's launcher screen: each test starts PackActivity through the
 * package's launcher entry, then checks its views, the enabled state of the AliasIcon component
 * and the intents its buttons start. Whether the main app package is installed on the shadow
 * package manager decides the expected screen. The tests share only the application context and
 * its package manager.
 */
package asp.aniemo.pack20.ext;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import java.lang.ref.WeakReference;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackActivityTest {
	private static final String MAIN_APP = "asp.aniemo.main.app";
	private final Context context = RuntimeEnvironment.getApplication();
	private final PackageManager pm = context.getPackageManager();

	/**
	 * Queries MAIN/LAUNCHER activities limited to this package, so the size is the number of
	 * launcher icons the package currently shows, which follows the alias's enabled state.
	 */
	private List<ResolveInfo> launcherEntries() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		return pm.queryIntentActivities(launcher, 0);
	}

	/** Starts the activity that the launcher entry names, as a launcher would. */
	private PackActivity launch() throws Exception {
		// Takes the first entry, so launch needs at least one launcher entry; the main-app test
		// therefore launches before the alias gets disabled.
		ActivityInfo entry = launcherEntries().get(0).activityInfo;
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(entry.packageName, entry.name);
		// The entry is an activity-alias, whose name is not a class, so the alias target is loaded
		// and built with the alias intent.
		return Robolectric.buildActivity(Class.forName(entry.targetActivity).asSubclass(PackActivity.class), intent).setup().get();
	}

	private int aliasState() {
		// The tests compare against explicit ENABLED or DISABLED states, not the default, so the
		// activity must set the state itself.
		return pm.getComponentEnabledSetting(new ComponentName(context, context.getPackageName() + ".AliasIcon"));
	}

	@Test
	public void startsFromLauncherAndOffersStoreWithoutMainApp() throws Exception {
		PackActivity activity = launch();
		assertNotNull(activity.findViewById(R.id.btn_close));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_store).getVisibility());
		CheckBox box = activity.findViewById(R.id.cb_icon);
		// Without the main app the box is unchecked and locked, and the alias stays enabled,
		// leaving one launcher entry.
		assertFalse(box.isChecked());
		assertFalse(box.isEnabled());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState());
		assertEquals(1, launcherEntries().size());
	}

	@Test
	public void mainAppInstalledHidesIconAndBoxTogglesIt() throws Exception {
		PackageInfo mainApp = new PackageInfo();
		mainApp.packageName = MAIN_APP;
		// Registers the main app before launch so the activity's startup check finds it.
		shadowOf(pm).installPackage(mainApp);
		PackActivity activity = launch();
		assertEquals(View.GONE, activity.findViewById(R.id.layout_store).getVisibility());
		CheckBox box = activity.findViewById(R.id.cb_icon);
		assertTrue(box.isChecked());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState());
		assertTrue(launcherEntries().isEmpty());

		// Each click flips the alias and the launcher count; two clicks return to the hidden icon.
		box.performClick();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, aliasState());
		assertEquals(1, launcherEntries().size());
		box.performClick();
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, aliasState());
		assertTrue(launcherEntries().isEmpty());
	}

	@Test
	public void storeButtonOpensMarketPage() throws Exception {
		PackActivity activity = launch();
		activity.findViewById(R.id.btn_store).performClick();
		// Robolectric does not start the target; it records the intent for inspection.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("market://details?id=" + MAIN_APP), started.getData());
	}

	@Test
	public void storeButtonFallsBackToWebPageWithoutMarket() throws Exception {
		Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + MAIN_APP);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
		// Makes starting an unresolvable intent fail, so the market URI fails and only the
		// registered browser handles the web URL, forcing the fallback path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		PackActivity activity = launch();
		activity.findViewById(R.id.btn_store).performClick();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void closeButtonFinishes() throws Exception {
		PackActivity activity = launch();
		activity.findViewById(R.id.btn_close).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void destroyedScreenIsReleased() {
		WeakReference<PackActivity> ref = new WeakReference<>(Robolectric.buildActivity(PackActivity.class).setup().destroy().get());
		// Up to ten collection passes, stopping early once the reference clears; a failure means
		// something still holds the destroyed activity.
		for (int i = 0; i < 10 && ref.get() != null; i++) System.gc();
		assertNull(ref.get());
	}

	/** The main app finds the cards by name: the array data lists asp_1_aemo … asp_30_aemo in order. */
	@Test
	public void cardPackResolvesByName() throws Exception {
		String pack = context.getPackageName();
		Resources res = context.createPackageContext(pack, 0).getResources();
		TypedArray data = res.obtainTypedArray(res.getIdentifier("data", "array", pack));
		// Index i must hold drawable asp_(i+1)_aemo, for example index 0 holds asp_1_aemo.
		assertEquals(30, data.length());
		for (int i = 0; i < 30; i++) {
			int card = res.getIdentifier("asp_" + (i + 1) + "_aemo", "drawable", pack);
			assertEquals(card, data.getResourceId(i, 0));
			assertNotNull(res.getDrawable(card, null));
		}
		data.recycle();
		assertNotNull(res.getDrawable(res.getIdentifier("card_back", "drawable", pack), null));
		assertNotNull(res.getDrawable(res.getIdentifier("ic_launcher", "drawable", pack), null));
	}
}
