// Stand-in for XUpdate (not served): the global setup (create) and one update check (with): fetches the check URL through the app's UpdateHttp, parses it with the app's listener and, for a new version not ignored, calls the app's prompt.
package updater;

import android.content.Context;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import helper.UpdateUtils;
import java.util.HashMap;
import parser.UpdateListenerBase;
import service.UpdateHttp;
import service.UpdatePromptCallback;
import service.UpdateProxy;

public class UpdateBuilder {
    private static UpdateHttp http;
    private static Context appContext;
    private static boolean debug, alwaysCheck;

    private Context context;
    private String updateUrl;
    private boolean ignoreCache;
    private UpdateListenerBase listener;
    private UpdatePromptCallback prompt;

    public static UpdateBuilder create() { return new UpdateBuilder(); }

    public static UpdateBuilder with(Context context) {
        UpdateBuilder builder = new UpdateBuilder();
        builder.context = context;
        return builder;
    }

    public UpdateBuilder setDebug(boolean value) { debug = value; return this; }
    public UpdateBuilder setAlwaysCheck(boolean value) { alwaysCheck = value; return this; }
    public UpdateBuilder setUpdateHttp(UpdateHttp value) { http = value; return this; }
    public UpdateBuilder setContext(Context value) { appContext = value; return this; }
    public UpdateBuilder setUpdateUrl(String url) { updateUrl = url; return this; }
    public UpdateBuilder setIgnoreCache(boolean value) { ignoreCache = value; return this; }
    public UpdateBuilder setUpdateListener(UpdateListenerBase value) { listener = value; return this; }
    public UpdateBuilder setPromptCallback(UpdatePromptCallback value) { prompt = value; return this; }

    public void check() {
        Context ctx = context != null ? context : appContext;
        if (http == null || ctx == null || updateUrl == null || listener == null) return;
        http.fetchJson(updateUrl, new HashMap<>(), new UpdateHttp.HttpCallback() {
            @Override public void onSuccess(String result) {
                UpdateEntity entity;
                try {
                    entity = listener.parseUpdateEntity(result);
                } catch (Exception e) {
                    return;
                }
                if (entity == null || !entity.isHasUpdate()) return;
                if (entity.isIgnorable() && UpdateUtils.isVersionIgnored(ctx, entity.getVersionName())) return;
                if (prompt != null) prompt.showUpdatePrompt(entity, new UpdateProxy(ctx, http), new PromptEntity());
            }

            // A failed fetch ends the check with no report in this stub, whereas XUpdate passes
            // update errors on to its failure listener.
            @Override public void onError(Throwable error) {}
        });
    }
}
