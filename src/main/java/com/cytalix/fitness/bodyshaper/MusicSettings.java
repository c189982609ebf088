/*
 * Holds a music on/off string and a shared static MediaPlayer. saveMusicState stores the string in
 * the "MUSICONE" preferences file under the key "MUSICONE".
 */
package com.cytalix.fitness.bodyshaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

public class MusicSettings {

    private Activity activity;
    private String musicState = "false";
    private String musicKey=null;

    public MusicSettings(){

    }

    public MusicSettings(String key, Activity act){
        musicKey = key;
        activity = act;
    }

    public void saveMusicState(Activity activity, String musicState){
        this.musicState = musicState;

        SharedPreferences.Editor editor = activity.getSharedPreferences("MUSICONE",0).edit();
        editor.putString("MUSICONE", musicState);
        // commit writes synchronously on the calling thread.
        editor.commit();

    }

    public static MediaPlayer player;

}
