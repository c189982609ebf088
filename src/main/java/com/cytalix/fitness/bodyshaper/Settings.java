/*
 * Runs the app's settings screen, which loads stored choices into switches, spinners and dialogs,
 * then saves each change the user makes. onCreate reads several SharedPreferences files ("BEEP",
 * "notiw", "notif", "TTS", "MUSICONE", "funs", "lanlan") and sets each widget before attaching its
 * listener, so restoring the screen writes nothing back. The switch listeners save their flags,
 * and the two notification listeners also schedule or cancel daily AlarmManager broadcasts. A
 * language pick clears "funs" and "lanlan", passes the code to LanguageHelper and
 * TextToSpeechManager and sets AppSettings.languageCode. The gender choice is kept in genderValue
 * and is only written to "funs" when the screen is left by Up or Back, which then opens
 * MainScreenActivity.
 */
package com.cytalix.fitness.bodyshaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cytalix.fitness.bodyshaper.Utility.InterstitialAdManager;
import com.bodyfitness.bodyshaper.sixpackworkout.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/**
 * Widget references and preference snapshots are fields because the many inner listener classes
 * read and change them after onCreate returns. The listeners share them without copies: for
 * example, genderValue is set by the spinner, the radio groups and onCreate, and is read only when
 * the screen is left.
 */
public class Settings extends android.support.v7.app.AppCompatActivity {

    /**
     * Created in onCreate and set up with initWith there; the beep and voice listeners store their
     * choices through saveBeepSetting and saveTtsSetting on this one instance.
     */
    private SpeechController speechHelper;
    private SwitchCompat dietNotificationSwitch;
    private SwitchCompat workoutNotificationSwitch;
    TextView genderView;
    TextView genderSettingView;
    TextView lanView;
    TextView clearLabel;

    /**
     * The dialog, its builder and its inflated view are replaced on every open, so the OK and
     * Cancel listeners always reach the dialog that is showing. They are null until the first
     * open.
     */
    private android.support.v7.app.AlertDialog genderDialog;
    private android.support.v7.app.AlertDialog.Builder genderDialogBuilder;
    private View genderDialogView;

    /**
     * Set again each time the language dialog opens. LanguageOkListener and LanguageCancelListener
     * read this field and not a local, so they act on the newest dialog.
     */
    private android.support.v7.app.AlertDialog langDialog;
    private android.support.v7.app.AlertDialog.Builder langDialogBuilder;
    private View langDialogView;

    /**
     * Filled from languages_spinner1 when the dialog opens. The dialog reads indexes 0 to 7, so
     * that array needs at least eight entries.
     */
    String[] languageNames;

    private LinearLayout clearLayout;
    private LinearLayout lanLayout;
    private LinearLayout genderLayout;

    private SwitchCompat beepSwitch;
    private SwitchCompat musicSwitch;
    private SwitchCompat voiceCoachSwitch;
    private SwitchCompat switchClearSwitch;

    private TextView moreAppsView;
    private TextView rateUsView;
    private TextView contactView;
    private TextView shareView;

    private ImageView rateUsImage;
    private ImageView contactUsImage;
    private ImageView shareImage;

    private TextView clearButton;

    Activity activity;
    int selectedLangIndex = 0;

    /**
     * Read from "notif" in onCreate and then narrowed to exactly "true" or "false", matching the
     * diet switch's starting state.
     */
    private String notifStatus=null;
    /**
     * Gender as the rest of the screen stores it: "false" for male, "true" for female, null if
     * nothing has set it yet. On Up or Back it is written to "funs". A null there removes the key,
     * because putString with null acts like remove.
     */
    private String genderValue=null;
    /**
     * Snapshot of "funs" taken once in onCreate. The gender dialogs read it to preselect a button,
     * so a choice made later in the same visit does not change what the next dialog preselects.
     */
    private String funsValue=null;
    /**
     * Language code from the "one" key of "lanlan". The language dialogs read it again on each
     * open, so it follows later saves.
     */
    private String lanValue=null;
    /**
     * Last value the diet listener wrote under "notif".
     */
    private String dietNotifValue=null;
    private MaterialSpinner langSpinner;
    private MaterialSpinner genderSpinner;
    /**
     * Raw "MUSICONE" value as read in onCreate. The music listener does not update it.
     */
    private String musicSetting;
    /**
     * Raw "TTS" value. onCreate reads it twice: once to set up speechHelper and again for the
     * voice coach switch.
     */
    private String ttsSetting;

    /**
     * "true" or "false", mirroring what was last stored under "notiw" or shown by the workout
     * switch.
     */
    private String workoutFlag=null;
    /**
     * Reminder slot from the "pos" key of "notiw", kept as a decimal string "1" to "20". Until one
     * is picked it holds the AppSettings.defaultLanguage object returned for the missing key.
     */
    private String workoutPosition=null;
    /**
     * Raw "notiw" value from onCreate. It is used only to choose the workout switch's starting
     * state.
     */
    private String workoutNotifValue=null;

    /**
     * Gets the intent for the main screen when Back is pressed.
     */
    InterstitialAdManager transitionHelper;

    /**
     * Restores every widget from storage before attaching its listener, then wires the links and
     * dialogs. A listener attached before its setChecked call would fire during setup and save or
     * reschedule values the user never changed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below; otherwise each lookup
        // returns null.
        setContentView(R.layout.settings_dialog);

        // setStatusBarColor exists from API 21 and only takes effect when the window draws the
        // system bar backgrounds and the translucent status flag is cleared, so both flags are set
        // first.
        if(Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Built here so that onBackPressed can use it at any time after creation.
        transitionHelper=new InterstitialAdManager(this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // activity is a shared alias for this screen. Several listeners assign it again before use
        // and use it as the Context for preference reads.
        activity=this;
        speechHelper = new SpeechController();
        rateUsImage =(ImageView) findViewById(R.id.rate_us_image);
        contactUsImage =(ImageView) findViewById(R.id.contact_us_image);
        shareImage =(ImageView) findViewById(R.id.share_image);
        clearButton=(TextView) findViewById(R.id.clear);
        clearButton.setOnClickListener(new ClearDataListener());
        clearLayout=(LinearLayout) findViewById(R.id.clear_layout);
        clearLayout.setOnClickListener(new ClearLayoutListener());
        // A missing "BEEP" key gives null, which falls into the else branch below and shows the
        // switch on.
        SharedPreferences preferences = getSharedPreferences("BEEP",MODE_PRIVATE);
        String flag = preferences.getString("BEEP",null);
        beepSwitch =(SwitchCompat) findViewById(R.id.beep_siwtch);

        // The switch is inverted against the stored text. For example, stored "true" gives
        // unchecked, while stored "false" or a missing key gives checked. BeepCheckListener keeps
        // the same mapping when it saves.
        if (flag!=null && !flag.equals("false")){
            beepSwitch.setChecked(false);
        }
        else {
            beepSwitch.setChecked(true);
        }

        // Attached only after setChecked, so showing the stored state does not call
        // saveBeepSetting.
        beepSwitch.setOnCheckedChangeListener(new BeepCheckListener());

        dietNotificationSwitch =(SwitchCompat) findViewById(R.id.diet_notification);

        workoutNotificationSwitch= (SwitchCompat) findViewById(R.id.workout_notification_button);
        //DISPLAY WORKOUT NOTIFICATION VALUES
        SharedPreferences preferencemw = getSharedPreferences("notiw",MODE_PRIVATE);
        workoutNotifValue = preferencemw.getString("notiw",AppSettings.defaultLanguage);
        workoutPosition=preferencemw.getString("pos",AppSettings.defaultLanguage);
        // The diet notification flag is kept in its own file, "notif", under the key "notif".
        SharedPreferences preferencemn = getSharedPreferences("notif",MODE_PRIVATE);
        notifStatus=preferencemn.getString("notif",AppSettings.defaultLanguage);
        // When "notiw" is absent, getString returns the default object itself, which the identity
        // test against AppSettings.defaultLanguage compares with. Only a stored value other than
        // "false" turns the switch on.
        if ((workoutNotifValue!=null && !workoutNotifValue.equals("false") && workoutNotifValue!= AppSettings.defaultLanguage)){
            workoutFlag = "true";
            workoutNotificationSwitch.setChecked(true);
        }
        else{
            workoutFlag = "false";
            workoutNotificationSwitch.setChecked(false);
        }
        // Attached after the restore so that opening the screen neither rewrites "notiw" nor
        // reschedules the workout alarm.
        workoutNotificationSwitch.setOnCheckedChangeListener(new WorkoutNotificationListener());

        lanLayout=(LinearLayout) findViewById(R.id.lan_layout);
        genderLayout=(LinearLayout) findViewById(R.id.gender_layout);
        // The gender and language rows open the same dialogs as the genderView and lanView text
        // views further down. The two copies of each dialog have to be changed together.
        genderLayout.setOnClickListener(new GenderClickListener());
        lanLayout.setOnClickListener(new LanguageClickListener());


        // Same absent-key test as for "notiw". For example, a missing "notif" or a stored "false"
        // gives unchecked and notifStatus "false", while a stored "true" gives checked and
        // notifStatus "true".
        if ((notifStatus!=null && !notifStatus.equals("false") && notifStatus!= AppSettings.defaultLanguage)){
            notifStatus = "true";
            dietNotificationSwitch.setChecked(true);
        }
        else{
            notifStatus = "false";
            dietNotificationSwitch.setChecked(false);


        }
        // Attached after setChecked, so restoring the switch does not cancel or schedule the diet
        // alarms.
        dietNotificationSwitch.setOnCheckedChangeListener(new DietNotificationListener());


        // The helper is initialised with an empty string and stopped right away, before the stored
        // TTS value is applied to it.
        speechHelper.initWith(activity,getApplication(),"");
        speechHelper.stop();

        // Stores the TTS value back in normalised form. Null or "false" becomes "false" and any
        // other stored text becomes "true", and applyTtsSetting is then called in both cases.
        SharedPreferences prefs = getSharedPreferences("TTS",MODE_PRIVATE);
        ttsSetting = prefs.getString("TTS",null);
        if (ttsSetting!=null && !ttsSetting.equals("false")){
            speechHelper.saveTtsSetting("true");
            speechHelper.applyTtsSetting();
        }
        else {
            speechHelper.saveTtsSetting("false");
            speechHelper.applyTtsSetting();
        }
        switchClearSwitch=(SwitchCompat) findViewById(R.id.switch_clear);

        musicSwitch=(SwitchCompat) findViewById(R.id.music_switch);
        voiceCoachSwitch=(SwitchCompat) findViewById(R.id.voice_coach_switch);
        // Music state lives in its own "MUSICONE" file. The music listener writes it through
        // MusicSettings.saveMusicState.
        SharedPreferences prefsone = getSharedPreferences("MUSICONE",MODE_PRIVATE);
        musicSetting = prefsone.getString("MUSICONE",null);

        SharedPreferences prefstwo = getSharedPreferences("TTS",MODE_PRIVATE);
        ttsSetting = prefstwo.getString("TTS",null);
        // Inverted like the beep switch. For example, stored "true" shows the switch off, and a
        // missing key or "false" shows it on.
        if (musicSetting!=null && !musicSetting.equals("false")){
            musicSwitch.setChecked(false);
        }
        else {

            musicSwitch.setChecked(true);
        }

        // The voice coach switch reads "TTS" inverted as well: stored "true" shows it off.
        // VoiceCoachListener writes the opposite of the checked state to match.
        if (ttsSetting!=null && !ttsSetting.equals("false")){
            voiceCoachSwitch.setChecked(false);
        }
        else {
            voiceCoachSwitch.setChecked(true);
        }

        // Attached after the restore above, like the other switches.
        voiceCoachSwitch.setOnCheckedChangeListener(new VoiceCoachListener());
        // An anonymous listener, unlike the other switches. It reads musicSwitch itself, not
        // isChecked, and both give the same state.
        musicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                activity = Settings.this;
                Toast.makeText(activity, ""+musicSetting, Toast.LENGTH_SHORT).show();

                // On saves null through saveMusicState. Off pauses any playing MusicSettings.player
                // first and then saves "true".
                if (musicSwitch.isChecked()){
                    MusicSettings musicPlayer = new MusicSettings(null,activity);
                    musicPlayer.saveMusicState(activity,null);

                }
                else {

                    if (MusicSettings.player!=null)
                    {
                        if (MusicSettings.player.isPlaying()) {
                            MusicSettings.player.pause();
                        }
                    }

                    MusicSettings musicPlayer = new MusicSettings("true",activity);
                    musicPlayer.saveMusicState(activity,"true");

                }
            }
        });


        // Both spinners are MaterialSpinner widgets. Their popups get a black background and their
        // arrows are tinted white.
        langSpinner=(MaterialSpinner) findViewById(R.id.spinner_lang_support);
        genderSpinner=(MaterialSpinner) findViewById(R.id.spinner_gender);

        langSpinner.setArrowColor(getResources().getColor(R.color.white));
        langSpinner.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        langSpinner.getPopupWindow().setBackgroundDrawable(getResources().getDrawable(R.color.black));

        // Language labels come from languages_spinner1, the same array the language dialogs use.
        // Spinner positions therefore match the radio buttons: position n is radio n+1.
        langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
        // Each pick first clears the whole "funs" and "lanlan" files and only then looks for a
        // matching label. An entry with no branch here, such as either English label, leaves both
        // files empty and changes nothing else.
        langSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                LanguageHelper localeSaver= new LanguageHelper();
                TextToSpeechManager localeUpdater = new TextToSpeechManager(getApplication());

                activity=Settings.this;

                SharedPreferences settings = getSharedPreferences("funs",MODE_PRIVATE);
                // Clearing "funs" removes the stored gender. genderValue in memory is untouched,
                // though, and is written back when the screen is left.
                settings.edit().clear().commit();
                SharedPreferences settingslanguage =getSharedPreferences("lanlan",MODE_PRIVATE);
                settingslanguage.edit().clear().commit();

                if (item.equals("हिंदी")){
                    langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
                    // The items are loaded again, and the picked position is selected again right
                    // after so the choice stays shown.
                    langSpinner.setSelectedIndex(position);
                    localeSaver.setLanguage(activity, "hi");
                    localeUpdater.saveLanguage(activity, "hi");
                    new SpeechController();
                    // AppSettings.languageCode is a static field, so the new code reaches other
                    // screens in the same process without a reload from storage.
                    AppSettings.languageCode="hi";
                    selectedLangIndex = 7;
                }
                else if (item.equals("Français")){
                    langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
                    langSpinner.setSelectedIndex(position);
                    localeSaver.setLanguage(activity, "fr");
                    localeUpdater.saveLanguage(activity, "fr");
                    new SpeechController();
                    AppSettings.languageCode="fr";
                    selectedLangIndex = 6;
                }
                else if (item.equals("Deutsch")){
                    langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
                    langSpinner.setSelectedIndex(position);
                    localeSaver.setLanguage(activity, "de");
                    localeUpdater.saveLanguage(activity, "de");
                    new SpeechController();
                    AppSettings.languageCode="de";
                    selectedLangIndex = 5;
                }
                else if (item.equals("日本語")){
                    langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
                    langSpinner.setSelectedIndex(position);
                    localeSaver.setLanguage(activity, "ja");
                    localeUpdater.saveLanguage(activity, "ja");
                    new SpeechController();
                    AppSettings.languageCode="ja";
                    selectedLangIndex = 4;
                }
                else if (item.equals("中文")){
                    langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
                    langSpinner.setSelectedIndex(position);
                    localeSaver.setLanguage(activity, "zh");
                    localeUpdater.saveLanguage(activity, "zh");
                    new SpeechController();
                    AppSettings.languageCode="zh";
                    selectedLangIndex = 3;
                }
                else if (item.equals("Español")){
                    langSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.languages_spinner1));
                    langSpinner.setSelectedIndex(position);
                    localeSaver.setLanguage(activity, "es");
                    localeUpdater.saveLanguage(activity, "es");
                    new SpeechController();
                    AppSettings.languageCode="es";
                    selectedLangIndex = 3;
                }

            }
        });


        // The gender labels come from the gender array. Position 0 is the entry shown when no
        // gender has been stored.
        genderSpinner.setArrowColor(getResources().getColor(R.color.white));
        genderSpinner.setBackgroundColor(getResources().getColor(R.color.transap));
        genderSpinner.getPopupWindow().setBackgroundDrawable(getResources().getDrawable(R.color.black));
        genderSpinner.setItems(getBaseContext().getResources().getStringArray(R.array.gender));

        // Position 1 sets male ("false") and position 2 sets female ("true"). Position 0 leaves
        // genderValue as it was, so picking it does not clear an earlier choice.
        genderSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {

                if (position==1){
                    genderValue = "false";
                }
                else if (position==2){
                    genderValue = "true";
                }

            }
        });
        Toolbar tb1 = (Toolbar)findViewById(R.id.toolbar_one);
        setSupportActionBar(tb1);

        // This snapshot of "funs" is taken after the spinner listeners are attached but before any
        // pick, so it holds the value stored before this visit.
        SharedPreferences prefsone1 = getSharedPreferences("funs",MODE_PRIVATE);
        funsValue = prefsone1.getString("funs",AppSettings.defaultLanguage);

        // The language code is kept under the key "one" in the "lanlan" file. Missing means the
        // AppSettings.defaultLanguage object is returned.
        SharedPreferences prefstwo1 = getSharedPreferences("lanlan",MODE_PRIVATE);
        lanValue = prefstwo1.getString("one",AppSettings.defaultLanguage);

        // Spinner index for each stored code: default 0, "en-rGB" 1, "es" 2, "zh" 3, "ja" 4, "de"
        // 5, "fr" 6, "hi" 7. A stored "en" or any other code matches no branch and leaves the
        // selection unchanged here.
        if (lanValue.equals(AppSettings.defaultLanguage)){
            langSpinner.setSelectedIndex(0);
        }
        else if (lanValue.equals("de")){
            langSpinner.setSelectedIndex(5);
        }
        else if (lanValue.equals("es")){
            langSpinner.setSelectedIndex(2);
        }
        else if (lanValue.equals("fr")){
            langSpinner.setSelectedIndex(6);
        }
        else if (lanValue.equals("hi")){
            langSpinner.setSelectedIndex(7);
        }
        else if (lanValue.equals("ja")){
            langSpinner.setSelectedIndex(4);
        }
        else if (lanValue.equals("zh")){
            langSpinner.setSelectedIndex(3);
        }
        else if (lanValue.equals("en-rGB")){
            langSpinner.setSelectedIndex(1);
        }

        // == is true only when "funs" was missing and getString handed back the default object
        // itself, and then the placeholder entry 0 is shown. For example, stored "true" selects
        // index 2 and sets genderValue "true", while stored "false" or null selects 1 and sets
        // "false".
        if (funsValue==AppSettings.defaultLanguage){
            genderSpinner.setSelectedIndex(0);
        }
        else if (funsValue!=null && !funsValue.equals("false") ){
            if (funsValue.equals("true")){
                genderValue = "true";
                genderSpinner.setSelectedIndex(2);
            }
            else {
                genderSpinner.setSelectedIndex(1);
            }
        }
        else {
            genderSpinner.setSelectedIndex(1);
            genderValue = "false";
        }
        // Turns on the toolbar's Up arrow. A tap reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tb1.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        getSupportActionBar().setTitle("Settings");
        shareView=(TextView) findViewById(R.id.share);
        rateUsView=(TextView) findViewById(R.id.rateus);
        contactView=(TextView) findViewById(R.id.contact);
        // The contact image and the contact text start the same ACTION_SEND intent with fixed
        // recipient, subject and body. startActivity throws ActivityNotFoundException if no app
        // handles it, since no chooser or catch is used.
        contactUsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("plain/text");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "hi");
                Email.putExtra(Intent.EXTRA_TEXT, "how r u");
                startActivity(Email);
            }
        });

        contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("plain/text");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "hi");
                Email.putExtra(Intent.EXTRA_TEXT, "how r u");
                startActivity(Email);
            }
        });

        // The share image asks for WRITE_EXTERNAL_STORAGE each time it is tapped. Whether sharing
        // or the settings prompt follows depends on the result.
        this.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestEach emits one Permission per requested name. With a single name here,
                // onNext runs once per tap.
                com.tbruyelle.rxpermissions.RxPermissions.getInstance(Settings.this).requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new ShareImageResultSubscriber());
            }
            class ShareImageResultSubscriber extends ContextObserver<com.tbruyelle.rxpermissions.Permission> {
                @Override
                public void onNext(com.tbruyelle.rxpermissions.Permission permission) {
                    // When granted, an image is built from the ic_good drawable and sent with the
                    // share text. The early return keeps the denial dialog below from also
                    // showing.
                    if (permission.granted) {
                        String packageName = Settings.this.getPackageName();
                        Bitmap icon = BitmapFactory.decodeResource(Settings.this.getResources(), R.drawable.ic_good);
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/jpeg");
                        String shareBody = Settings.this.getResources().getString(R.string.shareustext) + packageName;
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                        // insertImage writes the bitmap into the MediaStore images collection and
                        // returns its content URI as a string. Each granted tap adds another image
                        // there.
                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(Settings.this.getContentResolver(), icon, "Title", null));
                        share.putExtra("android.intent.extra.TEXT", shareBody);
                        share.putExtra("android.intent.extra.STREAM", imageUri);
                        // createChooser makes the system show an app picker titled "Select" even
                        // if one share target is set as default.
                        Settings.this.startActivity(Intent.createChooser(share, "Select"));
                        return;
                    }
                    // Reached only when the permission was refused. The dialog offers to open this
                    // app's system settings page or to close.
                    android.support.v7.app.AlertDialog.Builder _builder = new android.support.v7.app.AlertDialog.Builder(Settings.this);
                    _builder.setMessage("\nYou do not authorize the camera and you will not be able to take pictures. Please turn on the camera permission in the right management").setTitle("prompt").setPositiveButton("confirm", new OpenSettingsListener()).setNegativeButton("cancel", new DismissDialogListener());
                    _builder.create().show();
                }

                /**
                 * Opens the system's application details screen for this package, built from
                 * "package:" plus the package name.
                 */
                class OpenSettingsListener implements DialogInterface.OnClickListener {
                    public void onClick(DialogInterface dialog, int which) {
                        Settings.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + Settings.this.getPackageName())));
                    }
                }

                /**
                 * Only closes the prompt. The permission stays refused until the user changes it.
                 */
                class DismissDialogListener implements DialogInterface.OnClickListener {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }


                }

            }

        });

        // Same permission flow as the share image, with its own subscriber and dialog classes.
        this.shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.tbruyelle.rxpermissions.RxPermissions.getInstance(Settings.this).requestEach(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new ShareTextResultSubscriber());
            }
            class ShareTextResultSubscriber extends ContextObserver<com.tbruyelle.rxpermissions.Permission> {
                @Override
                public void onNext(com.tbruyelle.rxpermissions.Permission permission) {
                    if (permission.granted) {
                        String packageName = Settings.this.getPackageName();
                        Bitmap icon = BitmapFactory.decodeResource(Settings.this.getResources(), R.drawable.ic_good);
                        Intent share = new Intent("android.intent.action.SEND");
                        share.setType("image/jpeg");
                        // Unlike the image share, the text appends a store web address that ends
                        // with this package's name, not just the bare package name.
                        String shareBody = Settings.this.getResources().getString(R.string.shareustext) + " https://play.google.com/store/apps/details?id=" + packageName;
                        icon.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(Settings.this.getContentResolver(), icon, "Title", null));
                        share.putExtra("android.intent.extra.TEXT", shareBody);
                        share.putExtra("android.intent.extra.STREAM", imageUri);
                        Settings.this.startActivity(Intent.createChooser(share, "Select"));
                        return;
                    }
                    android.support.v7.app.AlertDialog.Builder _builder = new android.support.v7.app.AlertDialog.Builder(Settings.this);
                    _builder.setMessage("\nYou do not authorize the camera and you will not be able to take pictures. Please turn on the camera permission in the right management").setTitle("prompt").setPositiveButton("confirm", new OpenSettingsListener()).setNegativeButton("cancel", new DismissDialogListener());
                    _builder.create().show();
                }

                class OpenSettingsListener implements DialogInterface.OnClickListener {
                    public void onClick(DialogInterface dialog, int which) {
                        Settings.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + Settings.this.getPackageName())));
                    }
                }

                class DismissDialogListener implements DialogInterface.OnClickListener {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }


                }

            }
        });
        moreAppsView=(TextView) findViewById(R.id.moreapps);
        // Opens the developer's store page as a web URL. If no activity can view it, startActivity
        // throws ActivityNotFoundException and the market scheme URI is tried instead.
        moreAppsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                } catch (android.content.ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=Sample+Studio")));

                }
            }
        });

        // The rate image and the rate text run the same code: the store web page for this package
        // first, then a market scheme URI if nothing can open the web address.
        rateUsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=Sample+Reader")));

                }
            }
        });

        rateUsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=Sample+Reader")));

                }
            }
        });

        new MusicSettings();
        lanView=(TextView) findViewById(R.id.lan);
        genderView=(TextView) findViewById(R.id.gender);
        // clearLabel and clearButton look up the same R.id.clear view. clearLabel is used only to
        // set the font.
        clearLabel=(TextView) findViewById(R.id.clear);
        // Builds the same gender dialog as GenderClickListener, with its own copies of the inner
        // listener classes.
        genderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderDialogBuilder=new android.support.v7.app.AlertDialog.Builder(Settings.this);
                genderDialogView=getLayoutInflater().inflate(R.layout.gender,null,false);
                TextView cancelButton=(TextView)genderDialogView.findViewById(R.id.cancel_1);
                View okButton=genderDialogView.findViewById(R.id.ok_1);
                okButton.setOnClickListener(new GenderOkListener());
                cancelButton.setOnClickListener(new GenderCancelListener());
                RadioGroup radioGroup=(RadioGroup)genderDialogView.findViewById(R.id.radio_group2);
                // The radio listener is attached before the preselect below, so checking a button
                // there already runs GenderRadioListener. For example, with "funs" missing,
                // checking male sets genderValue to "false".
                radioGroup.setOnCheckedChangeListener(new GenderRadioListener());
                RadioButton male_rad=(RadioButton)genderDialogView.findViewById(R.id.male_rad);
                RadioButton female_rad=(RadioButton)genderDialogView.findViewById(R.id.female_rad);
                male_rad.setText("Male");
                female_rad.setText("Female");

                // Preselect from the onCreate snapshot. A stored value other than "true" or
                // "false" checks neither button and leaves genderValue unchanged.
                if (funsValue==AppSettings.defaultLanguage){
                    male_rad.setChecked(true);
                }
                else if (funsValue!=null && !funsValue.equals("false") ){
                    if (funsValue.equals("true")){
                        genderValue = "true";
                        female_rad.setChecked(true);
                    }
                }
                else {
                    male_rad.setChecked(true);
                    genderValue = "false";
                }
                genderDialogBuilder.setView(genderDialogView);
                genderDialog=genderDialogBuilder.create();
                genderDialog.show();
                // Taps outside no longer close the dialog. The back key can still cancel it, and
                // that leaves genderValue as the radios last set it.
                genderDialog.setCanceledOnTouchOutside(false);
            }

            // Decides by the button's text, which this dialog sets to "Male" and "Female" itself.
            // Any label other than "Male" counts as female ("true").
            class GenderRadioListener implements  RadioGroup.OnCheckedChangeListener{

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    RadioButton radioButton=(RadioButton)group.findViewById(checkedId);
                    String gender=radioButton.getText().toString();
                    if ("Male".equals(gender)){
                        genderValue = "false";
                    }
                    else {
                        genderValue = "true";
                    }
                }
            }

            // Only closes the dialog. A radio change made while it was open has already changed
            // genderValue and is not undone.
            class GenderCancelListener implements View.OnClickListener {
                @Override
                public void onClick(View v) {
                    genderDialog.dismiss();
                }
            }

            // Closes the dialog. The choice was already taken when the radio changed, and it is
            // saved to "funs" only when the screen is left.
            class GenderOkListener implements View.OnClickListener {
                @Override
                public void onClick(View v) {

                    genderDialog.dismiss();
                }
            }


        });

        genderSettingView=(TextView) findViewById(R.id.genseting);

        // createFromAsset loads the font file from the app's assets. A missing file makes it throw
        // at this point, during onCreate.
        final Typeface semibold = Typeface.createFromAsset(getAssets(), "fonts/seg_semi.ttf");
        genderSettingView.setTypeface(semibold);

        final Typeface light = Typeface.createFromAsset(getAssets(), "fonts/seg.ttf");
        lanView.setTypeface(light);
        // Builds the same language dialog as LanguageClickListener. Its copies of the inner
        // listener classes need to stay in step with those.
        lanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads "lanlan" again rather than using the onCreate value, since an earlier pick
                // in this visit may have cleared or changed it.
                SharedPreferences prefstwo = getSharedPreferences("lanlan",MODE_PRIVATE);
                lanValue = prefstwo.getString("one",AppSettings.defaultLanguage);
                langDialogBuilder=new android.support.v7.app.AlertDialog.Builder(Settings.this);
                langDialogView=getLayoutInflater().inflate(R.layout.languageoptions_item,null,false);
                languageNames = Settings.this.getResources().getStringArray(R.array.languages_spinner1);

                final RadioGroup radioGroup=(RadioGroup)langDialogView.findViewById(R.id.radio_group1);
                TextView cancelButton=(TextView)langDialogView.findViewById(R.id.cancel);
                View okButton=langDialogView.findViewById(R.id.ok);
                okButton.setOnClickListener(new LanguageOkListener());
                cancelButton.setOnClickListener(new LanguageCancelListener());
                // Attached before the preselect below, so checking the stored language's button
                // already runs LanguageRadioListener. That clears "funs" and "lanlan" and applies
                // the same language again, before the user touches anything.
                radioGroup.setOnCheckedChangeListener(new LanguageRadioListener());
                RadioButton radio_1=(RadioButton)langDialogView.findViewById(R.id.radio_1);
                RadioButton radio_2=(RadioButton)langDialogView.findViewById(R.id.radio_2);
                RadioButton radio_3=(RadioButton)langDialogView.findViewById(R.id.radio_3);
                RadioButton radio_4=(RadioButton)langDialogView.findViewById(R.id.radio_4);
                RadioButton radio_5=(RadioButton)langDialogView.findViewById(R.id.radio_5);
                RadioButton radio_6=(RadioButton)langDialogView.findViewById(R.id.radio_6);
                RadioButton radio_7=(RadioButton)langDialogView.findViewById(R.id.radio_7);
                RadioButton radio_8=(RadioButton)langDialogView.findViewById(R.id.radio_8);

                // Radio n shows languageNames[n-1], keeping the dialog in the same order as the
                // spinner's positions.
                radio_1.setText(languageNames[0]);
                radio_2.setText(languageNames[1]);
                radio_3.setText(languageNames[2]);
                radio_4.setText(languageNames[3]);
                radio_5.setText(languageNames[4]);
                radio_6.setText(languageNames[5]);
                radio_7.setText(languageNames[6]);
                radio_8.setText(languageNames[7]);

                // Preselect by code: "en" and unknown codes go to radio 1, "en-rGB" 2, "es" 3,
                // "zh" 4, "ja" 5, "de" 6, "fr" 7, "hi" 8. Worked example: stored "ja" checks
                // radio_5, which shows languageNames[4].
                if ("de".equals(lanValue)){
                    radio_6.setChecked(true);
                }
                else if ("es".equals(lanValue)){
                    radio_3.setChecked(true);
                }
                else if ("fr".equals(lanValue)){
                    radio_7.setChecked(true);
                }
                else if ("hi".equals(lanValue)){
                    radio_8.setChecked(true);
                }
                else if ("ja".equals(lanValue)){
                    radio_5.setChecked(true);
                }
                else if ("zh".equals(lanValue)){
                    radio_4.setChecked(true);
                }
                else if ("en".equals(lanValue)) {
                    radio_1.setChecked(true);
                }
                else if ("en-rGB".equals(lanValue)){
                    radio_2.setChecked(true);
                }
                else {
                    radio_1.setChecked(true);
                }



                langDialogBuilder.setView(langDialogView);
                langDialog=langDialogBuilder.create();
                langDialog.show();
                langDialog.setCanceledOnTouchOutside(false);

            }

            // Applies a language as soon as its radio is checked, with no wait for OK. It matches
            // the button text against the literal labels, so array text that matches no branch
            // applies nothing but still clears "funs" and "lanlan".
            class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener{

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    RadioButton radioButton=(RadioButton)group.findViewById(checkedId);
                    String lag = radioButton.getText().toString();
                    LanguageHelper localeSaver= new LanguageHelper();
                    TextToSpeechManager localeUpdater = new TextToSpeechManager(getApplication());
                    activity = Settings.this;

                    SharedPreferences settings = getSharedPreferences("funs",MODE_PRIVATE);
                    // Both files are cleared before the language is saved. The stored gender and
                    // the old language code are gone even when the label matches nothing.
                    settings.edit().clear().commit();
                    SharedPreferences settingslanguage =getSharedPreferences("lanlan",MODE_PRIVATE);
                    settingslanguage.edit().clear().commit();

                    // Each branch passes the same code to LanguageHelper.setLanguage and
                    // TextToSpeechManager.saveLanguage and puts it in AppSettings.languageCode.
                    // For example, "Deutsch" gives "de".
                    if (lag.equals("हिंदी")){
                        localeSaver.setLanguage(activity, "hi");
                        localeUpdater.saveLanguage(activity, "hi");
                        new SpeechController();
                        AppSettings.languageCode="hi";
                        selectedLangIndex = 7;
                    }
                    else if (lag.equals("Français")){
                        localeSaver.setLanguage(activity, "fr");
                        localeUpdater.saveLanguage(activity, "fr");
                        new SpeechController();
                        AppSettings.languageCode="fr";
                        selectedLangIndex = 6;
                    }
                    else if (lag.equals("Deutsch")){
                        localeSaver.setLanguage(activity, "de");
                        localeUpdater.saveLanguage(activity, "de");
                        new SpeechController();
                        AppSettings.languageCode="de";
                        selectedLangIndex = 5;
                    }
                    else if (lag.equals("日本語")){
                        localeSaver.setLanguage(activity, "ja");
                        localeUpdater.saveLanguage(activity, "ja");
                        new SpeechController();
                        AppSettings.languageCode="ja";
                        selectedLangIndex = 4;
                    }
                    else if (lag.equals("中文")){
                        localeSaver.setLanguage(activity, "zh");
                        localeUpdater.saveLanguage(activity, "zh");
                        new SpeechController();
                        AppSettings.languageCode="zh";
                        selectedLangIndex = 3;
                    }
                    else if (lag.equals("Español")){
                        localeSaver.setLanguage(activity, "es");
                        localeUpdater.saveLanguage(activity, "es");
                        new SpeechController();
                        AppSettings.languageCode="es";
                        selectedLangIndex = 2;
                    }
                    else if (lag.equals("English (US)")){
                        localeSaver.setLanguage(activity, "en");
                        localeUpdater.saveLanguage(activity, "en");
                        new SpeechController();
                        AppSettings.languageCode="en";
                        selectedLangIndex = 0;
                    }
                    else if (lag.equals("English (UK)")){
                        localeSaver.setLanguage(activity, "en-rGB");
                        localeUpdater.saveLanguage(activity, "en-rGB");
                        new SpeechController();
                        AppSettings.languageCode="en-rGB";
                        selectedLangIndex = 1;
                    }

                }
            }
            class LanguageCancelListener implements View.OnClickListener {
                @Override
                public void onClick(View v) {
                    // The isShowing check keeps a second tap from acting on a dialog that is
                    // already closed. Nothing is undone, since the language was applied on the
                    // radio change.
                    if (langDialog.isShowing()){
                        langDialog.dismiss();
                        langDialog.cancel();
                    }
                }
            }

            class LanguageOkListener implements View.OnClickListener {
                @Override
                public void onClick(View v) {

                    // OK and Cancel do the same thing, because the language was applied the moment
                    // its radio was checked.
                    if (langDialog.isShowing()){
                        langDialog.dismiss();
                        langDialog.cancel();
                    }
                }
            }

        });
        genderView.setTypeface(light);

        clearLabel.setTypeface(light);


        // Flag 0 asks only for basic package info, which is enough for versionName. If the lookup
        // fails, the field keeps its initial "" and the label reads "Version ".
        try {
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        final TextView mTextViewVersion = ((TextView)findViewById(R.id.version));

        mTextViewVersion.setText("Version " + versionName);

    }


    /**
     * Starts the package manager's clear command for this app's own package. Any exception is only
     * printed, and the screen stays as it was.
     */
    private void clearAppData()
    {
        try {
            // clearing app data
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("pm clear "+getApplicationContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The Up arrow saves genderValue to "funs", opens MainScreenActivity and finishes. Other items
     * go straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // For example, after the female radio genderValue is "true" and is stored as
                // "true". If nothing set it, null is put and the "funs" key is removed.
                SharedPreferences settings = getSharedPreferences("funs",MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("funs",genderValue);
                editor.commit();

                // The extra "none" goes with the launch. How MainScreenActivity reads it is
                // decided there.
                Intent  startActivity = new Intent(this,MainScreenActivity.class);
                startActivity.putExtra("none","none");
                startActivity(startActivity);
                // overridePendingTransition takes effect only when called right after
                // startActivity or finish, so it follows the launch directly.
                overridePendingTransition(R.anim.start1, R.anim.end1);
                finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Does the same save of genderValue as the Up arrow. Back is taken over completely, since
     * super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed(){

        SharedPreferences settings = getSharedPreferences("funs",MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("funs",genderValue);
        editor.commit();
        editor.apply();

        Intent  startActivity = new Intent(this,MainScreenActivity.class);
        startActivity.putExtra("none","none");
        // The main-screen intent is handed to transitionHelper instead of being started here,
        // unlike the Up arrow path.
        transitionHelper.showInterstitial(startActivity);
        overridePendingTransition(R.anim.start1, R.anim.end1);
        finish();

    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Checked stores "false" and unchecked stores "true", the inverse that onCreate uses when it
     * restores the switch. applyTtsSetting is called right after each save.
     */
    class VoiceCoachListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (voiceCoachSwitch.isChecked()){
                    speechHelper.saveTtsSetting("false");
                    speechHelper.applyTtsSetting();
            }
            else {
                speechHelper.saveTtsSetting("true");
                speechHelper.applyTtsSetting();
            }


        }
    }


    /**
     * Tapping the clear text asks for confirmation first. Only the positive button calls
     * clearAppData.
     */
    class ClearDataListener implements View.OnClickListener {
        public void onClick(View v) {
            android.support.v7.app.AlertDialog.Builder _builder = new android.support.v7.app.AlertDialog.Builder(Settings.this,R.style.MyDialogTheme);
            _builder.setMessage("Are you sure to reset app and delete all data?");
            _builder.setPositiveButton(Settings.this.getString(android.R.string.ok), new ConfirmResetListener());
            _builder.setNegativeButton(Settings.this.getString(android.R.string.cancel), new CancelDialogListener());
            _builder.create().show();
        }

        /**
         * Confirming runs clearAppData with no further check.
         */
        class ConfirmResetListener implements DialogInterface.OnClickListener {
            public void onClick(DialogInterface dialog, int which) {
                Settings.this.clearAppData();
            }
        }

        /**
         * Closes the dialog and leaves all data as it is.
         */
        class CancelDialogListener implements DialogInterface.OnClickListener {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }


        }
    }


    /**
     * The clear row shows the same confirmation as the clear text, with its own copies of the
     * button listeners.
     */
    class ClearLayoutListener implements View.OnClickListener {
        public void onClick(View v) {
            android.support.v7.app.AlertDialog.Builder _builder = new android.support.v7.app.AlertDialog.Builder(Settings.this,R.style.MyDialogTheme);
            _builder.setMessage("Are you sure to reset app and delete all data?");
            _builder.setPositiveButton(Settings.this.getString(android.R.string.ok), new ConfirmClearListener());
            _builder.setNegativeButton(Settings.this.getString(android.R.string.cancel), new CancelResetListener());
            _builder.create().show();
        }

        class ConfirmClearListener implements DialogInterface.OnClickListener {
            public void onClick(DialogInterface dialog, int which) {
                Settings.this.clearAppData();
            }
        }

        class CancelResetListener implements DialogInterface.OnClickListener {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

            }

        }

    }


    /**
     * Checked stores "false" and unchecked stores "true" through speechHelper, the same inverted
     * mapping onCreate reads from "BEEP".
     */
    class BeepCheckListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (beepSwitch.isChecked()){
                speechHelper.saveBeepSetting("false");

            }
            else {
                speechHelper.saveBeepSetting("true");
            }


        }
    }

    /**
     * Field initializers run before onCreate, so this is "" until the package lookup there
     * succeeds.
     */
    String versionName="";





    /**
     * Drives five daily diet reminders, each tied to its own receiver class and request code, 101
     * to 105. Scheduling and cancelling must build the same code and class pairs, or cancel will
     * miss the alarm.
     */
    class DietNotificationListener implements CompoundButton.OnCheckedChangeListener{
        @SuppressLint("WrongConstant")
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


            // Checked stores "true" under "notif" and cancels all five alarms. Unchecked stores
            // "false" and schedules them, matching the inverted way onCreate restores this switch.
            if (dietNotificationSwitch.isChecked()){
                dietNotifValue = "true";
                SharedPreferences preferences = activity.getSharedPreferences("notif",MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("notif",dietNotifValue);
                editor.commit();

                // NotificationReceiverfood1 with code 101 matches the pair used when it was
                // scheduled. FLAG_UPDATE_CURRENT only refreshes extras and does not affect
                // matching.
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent = new Intent(Settings.this, NotificationReceiverfood1.class );
                PendingIntent pendingIntent = PendingIntent.getBroadcast(Settings.this, 101, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);


                AlarmManager alarmManager2 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent2 = new Intent(Settings.this, NotificationReceiverfood2.class );
                PendingIntent pendingIntent2 = PendingIntent.getBroadcast(Settings.this, 102, myIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager2.cancel(pendingIntent2);

                AlarmManager alarmManager3 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent3 = new Intent(Settings.this, NotificationReceiverfood3.class );
                PendingIntent pendingIntent3 = PendingIntent.getBroadcast(Settings.this, 103, myIntent3, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager3.cancel(pendingIntent3);

                AlarmManager alarmManager4 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent4 = new Intent(Settings.this, NotificationReceiverfood4.class );
                PendingIntent pendingIntent4 = PendingIntent.getBroadcast(Settings.this, 104, myIntent4, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager4.cancel(pendingIntent4);

                AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent5 = new Intent(Settings.this, NotificationReceiverfood5.class );
                PendingIntent pendingIntent5 = PendingIntent.getBroadcast(Settings.this, 105, myIntent5, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager5.cancel(pendingIntent5);
            }
            else {
                // The off state schedules the reminders at 7:00, 11:30, 13:30, 16:30 and 20:30.
                // Setting them again with equal PendingIntents replaces older ones, so repeated
                // toggles do not pile up alarms.
                dietNotifValue = "false";
                SharedPreferences preferences = activity.getSharedPreferences("notif", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("notif", dietNotifValue);
                editor.commit();

                // Only hour, minute and second are set, so the date stays today and the
                // milliseconds keep their current value.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 7);
                calendar.set(Calendar.MINUTE, 00);
                calendar.set(Calendar.SECOND, 00);

                AlarmManager alarmManager1 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent1 = new Intent(Settings.this, NotificationReceiverfood1.class);
                PendingIntent pendingIntent1 = PendingIntent.getBroadcast(Settings.this, 101, myIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
                // RTC_WAKEUP wakes the device at that wall-clock time, then repeats every
                // INTERVAL_DAY, which is 86,400,000 ms. If 7:00 has already passed today, the
                // first trigger time lies in the past and fires at once.
                alarmManager1.setRepeating(alarmManager1.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent1);


                // Second reminder at 11:30, on receiver 2 with code 102.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.HOUR_OF_DAY, 11);
                calendar2.set(Calendar.MINUTE, 30);
                calendar2.set(Calendar.SECOND, 00);

                AlarmManager alarmManager2 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent2 = new Intent(Settings.this, NotificationReceiverfood2.class);
                PendingIntent pendingIntent2 = PendingIntent.getBroadcast(Settings.this, 102, myIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager2.setRepeating(alarmManager2.RTC_WAKEUP, calendar2.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent2);


                // Third reminder at 13:30, on receiver 3 with code 103.
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(Calendar.HOUR_OF_DAY, 13);
                calendar3.set(Calendar.MINUTE, 30);
                calendar3.set(Calendar.SECOND, 00);

                AlarmManager alarmManager3 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent3 = new Intent(Settings.this, NotificationReceiverfood3.class);
                PendingIntent pendingIntent3 = PendingIntent.getBroadcast(Settings.this, 103, myIntent3, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager3.setRepeating(alarmManager3.RTC_WAKEUP, calendar3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent3);

                // Fourth reminder at 16:30, on receiver 4 with code 104.
                Calendar calendar4 = Calendar.getInstance();
                calendar4.set(Calendar.HOUR_OF_DAY, 16);
                calendar4.set(Calendar.MINUTE, 30);
                calendar4.set(Calendar.SECOND, 00);

                AlarmManager alarmManager4 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent4 = new Intent(Settings.this, NotificationReceiverfood4.class);
                PendingIntent pendingIntent4 = PendingIntent.getBroadcast(Settings.this, 104, myIntent4, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager4.setRepeating(alarmManager4.RTC_WAKEUP, calendar4.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent4);


                // Fifth reminder at 20:30, on receiver 5 with code 105.
                Calendar calendar5 = Calendar.getInstance();
                calendar5.set(Calendar.HOUR_OF_DAY, 20);
                calendar5.set(Calendar.MINUTE, 30);
                calendar5.set(Calendar.SECOND, 00);

                AlarmManager alarmManager5 = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent5 = new Intent(Settings.this, NotificationReceiverfood5.class);
                PendingIntent pendingIntent5 = PendingIntent.getBroadcast(Settings.this, 105, myIntent5, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager5.setRepeating(alarmManager5.RTC_WAKEUP, calendar5.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent5);
            }
        }
    }


    /**
     * Unlike the diet switch, checked turns the workout reminder on. It schedules one daily alarm
     * at the hour for the stored slot, or asks for a slot first if none is stored.
     */
    class WorkoutNotificationListener implements CompoundButton.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // "true" is saved before any slot is known, so leaving the slot list open and closing
            // the app still leaves "notiw" set to "true".
            if (workoutNotificationSwitch.isChecked()){
                workoutFlag = "true";
                SharedPreferences preferences = activity.getSharedPreferences("notiw",MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("notiw",workoutFlag);
                editor.commit();


                // With no stored position there is no hour to use yet, so it is asked for first.
                if (workoutPosition!= AppSettings.defaultLanguage && workoutPosition!=null){
                    // Slot to hour: 1 to 3 give 6 to 8, 4 to 7 give 18 to 21, 8 gives 5, 9 to 17
                    // give the same hour, and 18, 19 and 20 give 22, 23 and 24. A number outside 1
                    // to 20 schedules nothing, and text that is not a number makes parseInt throw
                    // NumberFormatException.
                    if (Integer.parseInt(workoutPosition) == 1){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 6);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        // Request code 100 together with AlarmReceiver identifies this
                        // alarm, and the cancel branch must build the same pair. Which context is
                        // passed does not change the match. Setting a repeating alarm with an
                        // equal PendingIntent replaces the earlier one instead of adding a second.
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 2){
                        // Worked example for slot 2: at 14:10 the time becomes 07:00 today,
                        // already past, so the first broadcast fires at once and the next at 07:00
                        // tomorrow.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 7);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 3){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 8);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 4){
                        // Worked example for slot 4: at 14:10 the alarm is set for 18:00 today, 3
                        // h 50 min ahead, then every 24 hours.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 18);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 5){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 19);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 6){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 20);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 7){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 21);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 8){
                        // Slot 8 is the only one before 6:00, at 5:00.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 5);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 9){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 9);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 10){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 10);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 11){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 11);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 12){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 12);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 13){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 13);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);
                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 14){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 14);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 15){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 15);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 16){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 16);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 17){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 17);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 18){
                        // Slot 18 is set to 22:00, not 18:00.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 22);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if (Integer.parseInt(workoutPosition) == 19){
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 23);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                    else if(Integer.parseInt(workoutPosition) == 20){
                        Calendar calendar = Calendar.getInstance();
                        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the
                        // next day. The first trigger is therefore the coming midnight.
                        calendar.set(Calendar.HOUR_OF_DAY, 24);
                        calendar.set(Calendar.MINUTE, 00);
                        calendar.set(Calendar.SECOND, 00);

                        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
                        PendingIntent pendingIntent=PendingIntent.getBroadcast(getApplicationContext(),100,new Intent(getApplicationContext(), AlarmReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                        alarmManager.setRepeating(alarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pendingIntent);
                    }
                }
                else {
                    // Nothing else stores "pos", so the hour is picked here (item i is position
                    // i+1), stored, and this listener runs again to schedule it. Backing out of the
                    // list turns the switch off again.
                    new android.support.v7.app.AlertDialog.Builder(Settings.this).setItems(R.array.workout_times, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The list's index starts at 0 and slots at 1. For example, tapping
                            // the fourth entry (which = 3) stores "4", which schedules 18:00.
                            workoutPosition = "" + (which + 1);
                            activity.getSharedPreferences("notiw",MODE_PRIVATE).edit().putString("pos",workoutPosition).commit();
                            // Called directly rather than through setChecked, because the switch
                            // is already checked and setChecked(true) would not fire the listener
                            // again.
                            onCheckedChanged(workoutNotificationSwitch, true);
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        // setChecked(false) fires this same listener. Its off branch stores
                        // "false" under "notiw" and cancels request code 100.
                        public void onCancel(DialogInterface dialog) {
                            workoutNotificationSwitch.setChecked(false);
                        }
                    }).show();
                }
            }
            else {
                // Turning off keeps "pos", so turning on again reuses the slot without asking.
                workoutFlag = "false";
                SharedPreferences preferences = activity.getSharedPreferences("notiw", MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("notiw", workoutFlag);
                editor.commit();

                // must match the intent used when the workout alarm was scheduled
                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                Intent myIntent = new Intent(Settings.this, AlarmReceiver.class );
                PendingIntent pendingIntent = PendingIntent.getBroadcast(Settings.this, 100, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                alarmManager.cancel(pendingIntent);
            }
        }
    }


    /**
     * Opens the language dialog with the stored language preselected. Applying a language happens
     * in LanguageRadioListener, not in OK.
     */
    class LanguageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Reads "lanlan" anew on every open, since earlier picks in this visit clear and
            // rewrite it.
            SharedPreferences prefstwo = getSharedPreferences("lanlan",MODE_PRIVATE);
            lanValue = prefstwo.getString("one",AppSettings.defaultLanguage);
            langDialogBuilder=new android.support.v7.app.AlertDialog.Builder(Settings.this);
            langDialogView=getLayoutInflater().inflate(R.layout.languageoptions_item,null,false);
            languageNames = Settings.this.getResources().getStringArray(R.array.languages_spinner1);

            final RadioGroup radioGroup=(RadioGroup)langDialogView.findViewById(R.id.radio_group1);
            TextView cancelButton=(TextView)langDialogView.findViewById(R.id.cancel);
            View okButton=langDialogView.findViewById(R.id.ok);
            okButton.setOnClickListener(new LanguageOkListener());
            cancelButton.setOnClickListener(new LanguageCancelListener());
            // Attached before the preselect below, so that preselect already triggers the
            // listener, clears "funs" and "lanlan" and applies the stored language again.
            radioGroup.setOnCheckedChangeListener(new LanguageRadioListener());
            RadioButton radio_1=(RadioButton)langDialogView.findViewById(R.id.radio_1);
            RadioButton radio_2=(RadioButton)langDialogView.findViewById(R.id.radio_2);
            RadioButton radio_3=(RadioButton)langDialogView.findViewById(R.id.radio_3);
            RadioButton radio_4=(RadioButton)langDialogView.findViewById(R.id.radio_4);
            RadioButton radio_5=(RadioButton)langDialogView.findViewById(R.id.radio_5);
            RadioButton radio_6=(RadioButton)langDialogView.findViewById(R.id.radio_6);
            RadioButton radio_7=(RadioButton)langDialogView.findViewById(R.id.radio_7);
            RadioButton radio_8=(RadioButton)langDialogView.findViewById(R.id.radio_8);

            // Radio n gets languageNames[n-1]. This needs the array to hold at least eight labels,
            // or ArrayIndexOutOfBoundsException is thrown.
            radio_1.setText(languageNames[0]);
            radio_2.setText(languageNames[1]);
            radio_3.setText(languageNames[2]);
            radio_4.setText(languageNames[3]);
            radio_5.setText(languageNames[4]);
            radio_6.setText(languageNames[5]);
            radio_7.setText(languageNames[6]);
            radio_8.setText(languageNames[7]);

            // Same mapping as the spinner restore in onCreate, one button higher: "de" is index 5,
            // so radio_6. A missing key or unknown code falls to radio_1.
            if ("de".equals(lanValue)){
                radio_6.setChecked(true);
            }
            else if ("es".equals(lanValue)){
                radio_3.setChecked(true);
            }
            else if ("fr".equals(lanValue)){
                radio_7.setChecked(true);
            }
            else if ("hi".equals(lanValue)){
                radio_8.setChecked(true);
            }
            else if ("ja".equals(lanValue)){
                radio_5.setChecked(true);
            }
            else if ("zh".equals(lanValue)){
                radio_4.setChecked(true);
            }
            else if ("en".equals(lanValue)) {
                radio_1.setChecked(true);
            }
            else if ("en-rGB".equals(lanValue)){
                radio_2.setChecked(true);
            }
            else {
                radio_1.setChecked(true);
            }



            langDialogBuilder.setView(langDialogView);
            langDialog=langDialogBuilder.create();
            // setCanceledOnTouchOutside is applied after show. Until then a fast tap outside could
            // still close the dialog.
            langDialog.show();
            langDialog.setCanceledOnTouchOutside(false);

        }

        /**
         * Index values here follow the spinner order (English US 0 through Hindi 7), and each
         * matched label gives a code. For example, "Español" gives "es" and index 2.
         */
        class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener{

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton=(RadioButton)group.findViewById(checkedId);
                String lag = radioButton.getText().toString();
                LanguageHelper localeSaver= new LanguageHelper();
                TextToSpeechManager localeUpdater = new TextToSpeechManager(getApplication());
                activity = Settings.this;

                SharedPreferences settings = getSharedPreferences("funs",MODE_PRIVATE);
                // Wipes the stored gender along with the language. The Up and Back handlers write
                // genderValue back, so a gender chosen earlier in this visit comes back on exit.
                settings.edit().clear().commit();
                SharedPreferences settingslanguage =getSharedPreferences("lanlan",MODE_PRIVATE);
                settingslanguage.edit().clear().commit();

                if (lag.equals("हिंदी")){
                    localeSaver.setLanguage(activity, "hi");
                    localeUpdater.saveLanguage(activity, "hi");
                    new SpeechController();
                    AppSettings.languageCode="hi";
                    selectedLangIndex = 7;
                }
                else if (lag.equals("Français")){
                    localeSaver.setLanguage(activity, "fr");
                    localeUpdater.saveLanguage(activity, "fr");
                    new SpeechController();
                    AppSettings.languageCode="fr";
                    selectedLangIndex = 6;
                }
                else if (lag.equals("Deutsch")){
                    localeSaver.setLanguage(activity, "de");
                    localeUpdater.saveLanguage(activity, "de");
                    new SpeechController();
                    AppSettings.languageCode="de";
                    selectedLangIndex = 5;
                }
                else if (lag.equals("日本語")){
                    localeSaver.setLanguage(activity, "ja");
                    localeUpdater.saveLanguage(activity, "ja");
                    new SpeechController();
                    AppSettings.languageCode="ja";
                    selectedLangIndex = 4;
                }
                else if (lag.equals("中文")){
                    localeSaver.setLanguage(activity, "zh");
                    localeUpdater.saveLanguage(activity, "zh");
                    new SpeechController();
                    AppSettings.languageCode="zh";
                    selectedLangIndex = 3;
                }
                else if (lag.equals("Español")){
                    localeSaver.setLanguage(activity, "es");
                    localeUpdater.saveLanguage(activity, "es");
                    new SpeechController();
                    AppSettings.languageCode="es";
                    selectedLangIndex = 2;
                }
                else if (lag.equals("English (US)")){
                    localeSaver.setLanguage(activity, "en");
                    localeUpdater.saveLanguage(activity, "en");
                    new SpeechController();
                    AppSettings.languageCode="en";
                    selectedLangIndex = 0;
                }
                else if (lag.equals("English (UK)")){
                    // The UK code is stored as "en-rGB", the form the restore code in onCreate and
                    // the preselect above look for.
                    localeSaver.setLanguage(activity, "en-rGB");
                    localeUpdater.saveLanguage(activity, "en-rGB");
                    new SpeechController();
                    AppSettings.languageCode="en-rGB";
                    selectedLangIndex = 1;
                }

            }
        }
        /**
         * Closes only if still showing. The language already applied by the radio stays in force.
         */
        class LanguageCancelListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                if (langDialog.isShowing()){
                    langDialog.dismiss();
                    langDialog.cancel();
                }
            }
        }

        /**
         * OK does the same as Cancel, since the choice took effect when the radio was checked.
         */
        class LanguageOkListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {

                if (langDialog.isShowing()){
                    langDialog.dismiss();
                    langDialog.cancel();
                }
            }
        }

    }

    /**
     * Opens the gender dialog for the gender row. It shares the genderDialog fields with the
     * genderView copy, so only the newest dialog is dismissed by these buttons.
     */
    class GenderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            genderDialogBuilder=new android.support.v7.app.AlertDialog.Builder(Settings.this);
            genderDialogView=getLayoutInflater().inflate(R.layout.gender,null,false);
            TextView cancelButton=(TextView)genderDialogView.findViewById(R.id.cancel_1);
            View okButton=genderDialogView.findViewById(R.id.ok_1);
            okButton.setOnClickListener(new GenderOkListener());
            cancelButton.setOnClickListener(new GenderCancelListener());
            RadioGroup radioGroup=(RadioGroup)genderDialogView.findViewById(R.id.radio_group2);
            // Attached before the preselect, so checking a button below already sets genderValue
            // through GenderRadioListener.
            radioGroup.setOnCheckedChangeListener(new GenderRadioListener());
            RadioButton male_rad=(RadioButton)genderDialogView.findViewById(R.id.male_rad);
            RadioButton female_rad=(RadioButton)genderDialogView.findViewById(R.id.female_rad);
            male_rad.setText("Male");
            female_rad.setText("Female");

            // Preselect from the onCreate snapshot of "funs". A missing key or "false" checks
            // male. "true" checks female. Any other text checks neither.
            if (funsValue==AppSettings.defaultLanguage){
                male_rad.setChecked(true);
            }
            else if (funsValue!=null && !funsValue.equals("false") ){
                if (funsValue.equals("true")){
                    genderValue = "true";
                    female_rad.setChecked(true);
                }
            }
            else {
                male_rad.setChecked(true);
                genderValue = "false";
            }
            // The view is inflated fresh on each open, so no radio state carries over from a
            // closed dialog.
            genderDialogBuilder.setView(genderDialogView);
            genderDialog=genderDialogBuilder.create();
            genderDialog.show();
            genderDialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Text-based: "Male" gives "false" and any other label gives "true". The labels are set in
         * onClick above, so they always match.
         */
        class GenderRadioListener implements  RadioGroup.OnCheckedChangeListener{

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton=(RadioButton)group.findViewById(checkedId);
                String gender=radioButton.getText().toString();
                if ("Male".equals(gender)){
                    genderValue = "false";
                }
                else {
                    genderValue = "true";
                }
            }
        }

        /**
         * Only dismisses. genderValue keeps whatever the radios set while the dialog was open.
         */
        class GenderCancelListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                genderDialog.dismiss();
            }
        }

        /**
         * Dismisses without saving. "funs" is written from genderValue only on Up or Back.
         */
        class GenderOkListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {

                genderDialog.dismiss();
            }
        }


    }





}
