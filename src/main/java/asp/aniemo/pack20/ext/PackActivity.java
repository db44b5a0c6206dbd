/*
 * Shows a panel that hides this app's launcher icon when the main app package is installed, and
 * otherwise offers a store link to get it. On each creation the activity checks for that package,
 * sets the checkbox from the result, and applies the matching enabled state to the ".AliasIcon"
 * component. Later checkbox toggles reapply that state through the same package manager call.
 */
package asp.aniemo.pack20.ext;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

public class PackActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	
	private CheckBox hideIcon;
	private static boolean iconHidden = true;
	private static ComponentName componentIcon;
	private static int flagIcon;
	private LinearLayout goStoreContenitor,hideIconcontenitor;

	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		goStoreContenitor= findViewById(R.id.layout_store);
		hideIconcontenitor= findViewById(R.id.layout_icon);
		findViewById(R.id.btn_store).setOnClickListener(this);
	    findViewById(R.id.btn_close).setOnClickListener(this);
	    hideIcon = findViewById(R.id.cb_icon);
	    // If the main app is missing, the checkbox is forced off and disabled, so the icon stays
	    // visible and the user cannot hide it.
	    if(isMainAppIstalled()){
	    	goStoreContenitor.setVisibility(View.GONE);
	    	hideIcon.setChecked(true);
	    	hideIconcontenitor.setEnabled(true);
	    }else{
	    	goStoreContenitor.setVisibility(View.VISIBLE);
	    	hideIcon.setChecked(false);
	    	hideIcon.setEnabled(false);
	    }
	    iconHidden=hideIcon.isChecked();
	    // Every onCreate writes the state again, so opening the activity with the main app present
	    // hides the icon even if the user had unhidden it earlier.
	    componentIcon = new ComponentName(getPackageName(), getPackageName().concat(".AliasIcon"));
	    if(iconHidden)
			flagIcon = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		else
			flagIcon = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		
		// DONT_KILL_APP keeps this process running while the component state changes.
		getPackageManager().setComponentEnabledSetting(componentIcon, flagIcon, PackageManager.DONT_KILL_APP);
		// The listener is attached after the setChecked calls above, so those programmatic changes
		// do not trigger a second update.
		hideIcon.setOnCheckedChangeListener(this);
	}		

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {		
		//store
		case R.id.btn_store:
			v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
			// A market URI fails with ActivityNotFoundException when no store app handles it, so
			// the web page is opened instead.
			try{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=asp.aniemo.main.app")));
			}catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=asp.aniemo.main.app")));
			}
			break;
		//Close	
		case R.id.btn_close:
			v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
			finish();
			break;
		default:
			break;
		}		
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked means hidden: the alias is disabled when checked and enabled when unchecked.
		if(isChecked)
			flagIcon = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		else
			flagIcon = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
	
		getPackageManager().setComponentEnabledSetting(componentIcon, flagIcon, PackageManager.DONT_KILL_APP);		
	}
	private boolean isMainAppIstalled() {
       PackageManager pm = getPackageManager();
       boolean app_installed;
       try {
           pm.getPackageInfo("asp.aniemo.main.app", PackageManager.GET_ACTIVITIES);
           app_installed = true;
       }catch (PackageManager.NameNotFoundException e) {
           app_installed = false;
       }

       return app_installed ;
    }
		
}
