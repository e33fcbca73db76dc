/*
 * Serves as a Java bridge that a Unity game can call for device facts: free and total RAM, this
 * process's memory use, and the default WebView user-agent string. It reaches Unity only by
 * reflection on com.unity3d.player.UnityPlayer. It reads that class's static currentActivity field
 * in getActivity and calls its UnitySendMessage in CallUnity. getActivity caches the found
 * activity both in the instance field and in the shared static context. Methods that need a
 * Context call it first.
 */
package com.dalvivan.doctorbingojava;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Debug;
import android.text.format.Formatter;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AndroidSystemInfo2Unity extends Activity {

	/**
	 * Shared across instances and null until getActivity has found the Unity activity.
	 */
	private static Context context;
	private Activity unityActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

	}

	Activity getActivity() {
		Activity currentActivity = null;

		// The lookup runs once per instance; after a failed lookup unityActivity stays null, so
		// the next call tries again.
		if (unityActivity == null) {
			try {
				Class<?> unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
				Field currentActivityField = unityPlayer.getDeclaredField("currentActivity");
				currentActivity = (Activity) currentActivityField.get(unityPlayer);

				context = unityActivity = currentActivity;
			} catch (ClassNotFoundException x) {

				System.out.println(x.getMessage());

			} catch (IllegalAccessException e) {

				System.out.println(e.getMessage());

			} catch (NoSuchFieldException e) {

				System.out.println(e.getMessage());

			}
		}

		return unityActivity;
	}

	boolean CallUnity(String Object, String Function, String message) {
		try {
			Class<?> unityPlayer = Class.forName("com.unity3d.player.UnityPlayer");

			// UnitySendMessage is static, so invoke ignores the class object passed as its
			// receiver.
			Method callUnity = unityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
			callUnity.invoke(unityPlayer, Object, Function, message);

			return true;

		} catch (ClassNotFoundException x) {

			// ignored, reported through the false result

		} catch (NoSuchMethodException e) {

			System.out.println(e.getMessage());

		} catch (IllegalAccessException e) {

			System.out.println(e.getMessage());

		} catch (InvocationTargetException e) {

			// ignored, reported through the false result

		}
		// A false result means the message could not be delivered through reflection.
		return false;

	}

	public boolean ShowToast(String text) {
		Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();

		CallUnity("Main Camera", "FromAndroid", "hello unity i'm android");

		return true;
	}

	public long getAvailMemory() { // 獲取android當前可用記憶體大小

		unityActivity = getActivity();

		ActivityManager am = (ActivityManager) unityActivity.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);

		// Converts bytes to whole MiB, truncated: 1,610,612,736 bytes gives 1536.
		return mi.availMem / (1024 * 1024);
	}

	public long getTotalMemory() {

		String memInfoPath = "/proc/meminfo";// 系統記憶體資訊檔案
		String firstLine, totalKb;

		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		try {
			fileReader = new FileReader(memInfoPath);
			bufferedReader = new BufferedReader(fileReader, 8192);
			firstLine = bufferedReader.readLine();// 讀取meminfo第一行，系統總記憶體大小

			// A line such as "MemTotal: 3844000 kB" splits on whitespace, so tokens[1] is the size
			// in kB.
			String[] tokens = firstLine.split("\\s+");
			totalKb = tokens[1];

			bufferedReader.close();

		} catch (IOException e) {

			e.printStackTrace();
			totalKb = null;
		}

		// Rounds kB up to whole GiB, then multiplies by 1024 to report MiB: 3,844,000 / 1,048,576
		// ≈ 3.67, ceil 4, result 4096; a read error gives 0.
		return (totalKb != null ? (long)Math.ceil(Float.valueOf(totalKb) / (1024 * 1024)) : 0) * 1024;

	}

	private String formatFileSize(long size) {
		unityActivity = getActivity();
		return Formatter.formatFileSize(unityActivity, size);
	}

	public long appSize() {

		// getTotalPss reports kB, so the value returned below is this process's PSS in MiB.
		Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
		Debug.getMemoryInfo(memoryInfo);
		//应用程序实用内存

		return memoryInfo.getTotalPss() / (1024);
	}

	public String GetWebViewInfo() {
		// The static context is set by getActivity, so that runs first.
		getActivity();
		WebView mWebView = new WebView(context);
		String UA = mWebView.getSettings().getUserAgentString();

		// The view exists only to read its default user-agent, so it is released at once.
		mWebView.destroy();
		return UA;
	}
}
