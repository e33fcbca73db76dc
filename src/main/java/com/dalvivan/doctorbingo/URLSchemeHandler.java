/*
 * Unity activity that passes deep-link URIs to the Unity game object DeepLinkManager: a URI
 * arriving on a new intent is cached and sent as a Resumed message.
 */
package com.dalvivan.doctorbingo;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class URLSchemeHandler extends UnityPlayerActivity {
    private String resumedUri;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            this.resumedUri = "";
        } else {
            this.resumedUri = data.toString();
        }
        Log.e("App got resumed with url", this.resumedUri);
        UnityPlayer.UnitySendMessage("DeepLinkManager", "Resumed", this.resumedUri);
    }

    public static String getLaunchedURL() {
        // Since onNewIntent never calls setIntent, getIntent still returns the launching intent,
        // so this keeps reporting the launch URI after resumes.
        Uri data = UnityPlayer.currentActivity.getIntent().getData();
        return data == null ? "" : data.toString();
    }
}
