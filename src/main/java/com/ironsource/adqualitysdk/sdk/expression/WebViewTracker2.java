/*
 * Tracks WebViews for a target of type T through a WebViewBridge session. The config decides
 * whether there is one shared session or one per target, kept in a WeakHashMap. track creates and
 * configures the session, and can gather WebViews from the subclass and an optional ViewFilter. It
 * then attaches them inline or posts the work to the main handler, and reports a page start
 * through BaseTracker's stamp-log-forward path. identify, flush and attachWebViews all pick the
 * session by the same perTarget rule, so track must have run for a target before they use it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class WebViewTracker2<T> extends BaseTracker<WebView, T> {

	private ViewFilter filter;

	WebViewTracker2<T>.Options config;

	private WebViewBridge session;
	private Map<T, WebViewBridge> sessionsByTarget;

	/**
	 * Static entry point that lets other classes in the package reach the private instance method.
	 */
	static void attachWebViews(WebViewTracker2 tracker, Object target, List list) {
		tracker.attachWebViews(target, list);
	}

	public WebViewTracker2(ViewFilter filter) {
		this.config = new Options();
		// WeakHashMap keys do not keep their targets reachable, so sessions for discarded targets
		// can be dropped.
		this.sessionsByTarget = new WeakHashMap<>();

		this.filter = filter;
	}

	final void setFilter(ViewFilter filter) {
		this.filter = filter;
	}

	final void setConfig(WebViewTracker2<T>.Options options) {
		this.config = options;
	}

	void trackDefault(T target, String tag) {
		track(new JSONObject(), target, tag);
	}

	final void track(JSONObject data, T target, String pageUrl) {
		boolean attached;
		// True only when persistent is set and the tag is non-empty; the default null tag keeps it
		// false.
		attached = this.config.persistent && !TextUtils.isEmpty(this.config.tag);

		WebViewBridge session;
		if (this.config.perTarget) {
			session = this.sessionsByTarget.get(target);
		} else {
			session = this.session;
		}
		// A session is created lazily, and attachWebView(createTracker()) runs only at creation,
		// never on later calls.
		if (session == null) {
			session = createSession();
			if (this.config.perTarget) {
				this.sessionsByTarget.put(target, session);
			} else {
				this.session = session;
			}
			session.attachWebView(createTracker());
		}
		session.resolveDelegate();
		// init runs on every call with the current config, so options replaced through setConfig
		// apply from the next track.
		session.init(this.config.tag, this.config.whitelist, attached, this.config.recursive,
				this.config.sendDelayed, this.config.includeHidden);
		session.setPageUrl(pageUrl);
		// Without scanAllFrames no views are gathered, and the start is reported with a null view.
		if (!this.config.scanAllFrames) {
			super.onPageStarted(data, null, target);
			return;
		}
		ArrayList<WebView> webViews = new ArrayList<>();
		collectWebViews(target, webViews);
		List emptyList = new ArrayList();
		// Merges the subclass's WebViews with the filter's result, using an empty list when no
		// filter is set.
		List candidates = CryptoUtils.mergeLists(
				webViews,
				this.filter != null ? this.filter.apply(target) : emptyList);
		// A new layout listener is added on each such call. With waitForLayout set and candidates
		// found, processing continues after the listener is added.
		if (candidates.isEmpty() || this.config.waitForLayout) {
			View targetView = findView(target);
			if (targetView != null) {
				targetView.addOnLayoutChangeListener(new LayoutChangeListener(this, target));
			}
			if (candidates.isEmpty()) {
				super.onPageStarted(data, null, target);
				return;
			}
		}
		if (!this.config.asyncPost) {
			attachWebViews(target, candidates);
			// The first candidate is cast to WebView, so filter results must be WebViews.
			super.onPageStarted(data, (WebView) candidates.get(0), target);
			return;
		}
		// Attachment and reporting are handed to a PostTrackRunnable on the main handler, and
		// track returns at once.
		TaskRunner.getMainHandler().post(new PostTrackRunnable(this, target, candidates, data));
	}

	/**
	 * Uses the session's current WebView; the session for the target must already exist.
	 */
	void flush(T target) {
		onPageCommitted(new JSONObject(),
				(this.config.perTarget ? this.sessionsByTarget.get(target) : this.session)
						.getWebView(),
				target);
	}

	private void attachWebViews(T target, List<WebView> webViews) {
		(this.config.perTarget ? this.sessionsByTarget.get(target) : this.session)
				.attachWebViews(webViews);
		// With collectAll, the page URL becomes the first view's hashCode in hex, such as "ff" for
		// 255, so webViews must not be empty.
		if (this.config.collectAll) {
			(this.config.perTarget ? this.sessionsByTarget.get(target) : this.session).setPageUrl(
					Integer.toHexString(webViews.get(0).hashCode()));
		}
	}

	@Override
	protected final String identify(T client) {
		return (this.config.perTarget ? this.sessionsByTarget.get(client) : this.session)
				.pageUrlOf(client);
	}

	// Page starts are reported onward as page finishes
	@Override
	final public void onPageStarted(JSONObject data, WebView view, T client) {
		// track calls super.onPageStarted directly, which bypasses this override, so only outside
		// callers of onPageStarted take this route.
		super.onPageFinished(data, view, client);
	}

	abstract WebViewBridge createSession();

	abstract void collectWebViews(T target, List<WebView> webViews);

	abstract TrackingCallback<WebView, T> createTracker();

	abstract View findView(T target);

	/**
	 * Inner class, so each Options belongs to one tracker instance. Each setter returns this for
	 * chaining, and unset flags stay false and unset references stay null.
	 */
	public class Options {

		private boolean asyncPost;
		private boolean perTarget;
		private boolean sendDelayed;
		private boolean includeHidden;
		boolean waitForLayout;
		private boolean persistent;
		private boolean scanAllFrames;
		private List<String> whitelist;
		private String tag;
		private boolean collectAll;
		private boolean recursive;

		/**
		 * Starts as an empty list, and setExtraKeys ignores null, so the field is never null.
		 */
		protected List<String> extraKeys = new ArrayList<>();

		public final WebViewTracker2<T>.Options setTag(String tag) {
			this.tag = tag;
			return this;
		}

		public final WebViewTracker2<T>.Options setWhitelist(List<String> whitelist) {
			this.whitelist = whitelist;
			return this;
		}

		public final WebViewTracker2<T>.Options setCollectAll(boolean collectAll) {
			this.collectAll = collectAll;
			return this;
		}

		public final WebViewTracker2<T>.Options setRecursive(boolean recursive) {
			this.recursive = recursive;
			return this;
		}

		public final WebViewTracker2<T>.Options setPersistent(boolean persistent) {
			this.persistent = persistent;
			return this;
		}

		public final WebViewTracker2<T>.Options setWaitForLayout(boolean waitForLayout) {
			this.waitForLayout = waitForLayout;
			return this;
		}

		public final WebViewTracker2<T>.Options setScanAllFrames(boolean scanAllFrames) {
			this.scanAllFrames = scanAllFrames;
			return this;
		}

		public final WebViewTracker2<T>.Options setSendDelayed(boolean sendDelayed) {
			this.sendDelayed = sendDelayed;
			return this;
		}

		public final WebViewTracker2<T>.Options setIncludeHidden(boolean includeHidden) {
			this.includeHidden = includeHidden;
			return this;
		}

		public final WebViewTracker2<T>.Options setPerTarget(boolean perTarget) {
			this.perTarget = perTarget;
			return this;
		}

		public final WebViewTracker2<T>.Options setAsyncPost(boolean asyncPost) {
			this.asyncPost = asyncPost;
			return this;
		}

		public final WebViewTracker2<T>.Options setExtraKeys(List<String> extraKeys) {
			if (extraKeys != null) {
				this.extraKeys = extraKeys;
			}
			return this;
		}
	}
}
