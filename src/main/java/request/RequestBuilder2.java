/*
 * Builds an UploadRequestConfig for a relative path through chained setters and then a single
 * build call. build joins the base URL and path, then uses collectParams to choose the query
 * parameters from the method, signing and defaults flags. It copies body params only for POST, and
 * passes on the token, cache, login and retry settings. build rewrites path, the flags and params
 * as it runs.
 */
package request;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import app.network.UploadRequestConfig;

import app.network.UserStore;

import java.util.HashMap;
import java.util.Map;

import http.RequestSigner;
import http.UserAgentProvider;

public class RequestBuilder2 {

    // 1 = GET, 2 = POST
    public   int              method         = 1;
    /**
     * Stays null until build sets it to the base URL, the path and any query string.
     */
    public   String               url;
    public   String             path;
    public   String              token;
    /**
     * The constructor sets both boxed flags to false, so build never passes null to setCache.
     */
    public  Boolean              useCache;
    public  Boolean              saveCache;
    public   Map<String, String> params;
    public  boolean              signRequest     = true;
    public  boolean              includeDefaults = true;
    public  boolean              needLogin;
    public  int                  retryCount;

    public RequestBuilder2(String path) {
        this.path = path;
        this.params = new HashMap<String, String>();
        this.useCache = saveCache = false;
        // The token is read once at construction, and setToken replaces it.
        this.token = UserAgentProvider.getToken();
    }

    public RequestBuilder2 addParams(Map<String, String> paramsN) {
        if (paramsN != null) {
            for (Map.Entry<String, String> entry : paramsN.entrySet()) {
                addParam(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public UploadRequestConfig build() {
        UploadRequestConfig config = new UploadRequestConfig();
        config.setRequestMethod(method);

        // Only one leading slash is removed, so "/html/a" becomes "html/a" and then matches the
        // html check below.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        // For html paths, build overrides any earlier setSignFlags call by turning off signing and
        // common params. It adds platform and client_version to params, which reach the query
        // string for GET.
        if (path.startsWith("html")) {
            this.includeDefaults = false;
            this.signRequest = false;
            params.put("platform", "android");
            params.put("client_version", AppUtils.getAppVersionName());
        }

        url = UserStore.getBaseUrl(2) + path;
        Map<String, String> bodyParams = collectParams(url);
        // An empty map leaves the URL without a trailing "?".
        if (bodyParams.size() > 0) {
            String getParamsStr = UserAgentProvider.encodeParams(bodyParams, "utf-8");
            url += "?" + getParamsStr;
        }
        config.setRequestUrl(url);

        if (method == 2) {
            config.setRequestParams(this.params);
        }
        config.setToken(token);
        config.setCache(useCache, saveCache);
        config.setNeedLogin(needLogin);
        config.setRetryCount(retryCount);
        return config;
    }

    /**
     * In a signed GET, own params go in first, common params then overwrite any matching keys, and
     * the signature output goes on top. A signed POST puts only the signature of the common params
     * in the query. Unsigned requests take own params for GET only, and common params only when
     * includeDefaults is set. A method other than 1 or 2 yields an empty map.
     */
    public final Map<String, String> collectParams(String url) {
        Map<String, String> bodyParams = new HashMap<String, String>();
        if (signRequest) {
            if (method == 1) {
                bodyParams.putAll(this.params);
                bodyParams.putAll(UserStore.getCommonParams());

                // The signature covers the merged map and the URL before the query string is
                // appended.
                Map<String, String> signedParams = RequestSigner.sign("GET", url, bodyParams);
                bodyParams.putAll(signedParams);
            } else if (method == 2) {
                Map<String, String> signedParams = RequestSigner.sign("POST", url, UserStore.getCommonParams());
                bodyParams.putAll(signedParams);
            }
        } else {
            if (method == 1) {
                bodyParams.putAll(this.params);
                if (includeDefaults) {
                    bodyParams.putAll(UserStore.getCommonParams());
                }

            } else if (method == 2) {
                if (includeDefaults) {
                    bodyParams.putAll(UserStore.getCommonParams());
                }
            }
        }
        return bodyParams;
    }

    public RequestBuilder2 setSignFlags(boolean signRequest, boolean includeDefaults) {
        this.signRequest = signRequest;
        this.includeDefaults = includeDefaults;
        return this;
    }

    public RequestBuilder2 setCache(boolean useCache) {
        // A single flag sets both reading from and saving to the cache.
        this.useCache = saveCache = useCache;
        return this;
    }

    public RequestBuilder2 setCacheFlags(boolean useCache, boolean saveCache) {
        this.useCache = useCache;
        this.saveCache = saveCache;
        return this;
    }

    public static RequestBuilder2 create(String path) {
        return new RequestBuilder2(path);
    }

    public RequestBuilder2 addParam(String key, String value) {
        // A null or empty value is stored as "", so the key is still sent.
        params.put(key, TextUtils.isEmpty(value) ? "" : value);
        return this;
    }

    public RequestBuilder2 setMethod(int method) {
        this.method = method;
        return this;
    }

    /** A request that needs a signed-in user opens the login screen instead when there is no token. */
    public RequestBuilder2 setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        return this;
    }

    /** How many times the request is sent again after a transport failure. */
    public RequestBuilder2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public RequestBuilder2 setToken(String token) {
        this.token = token;
        return this;
    }


}
