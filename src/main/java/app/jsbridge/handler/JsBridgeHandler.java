package app.jsbridge.handler;

import android.content.Context;

import com.google.gson.JsonParser;
import com.smallbuer.jsbridge.core.BridgeHandler;
import com.smallbuer.jsbridge.core.CallBackFunction;

import org.jetbrains.annotations.NotNull;

/**
 * `JsBridgeHandler` 是一个抽象类，继承自 `BridgeHandler`。
 * 它提供了一个通用的处理方法，用于处理从 JavaScript 传递的消息，并将其转换为字符串进行处理。
 */
public abstract class JsBridgeHandler extends BridgeHandler {

    /**
     * 处理从 JavaScript 传递的消息。
     *
     * @param context  应用程序上下文
     * @param data     从 JavaScript 侧传递过来的消息字符串
     * @param callBack 用于回调到 JavaScript 的函数
     */
    @Override
    public void handler(Context context, String data, CallBackFunction callBack) {
        String parsedData;

        // Malformed JSON, JSON null, or an object with no string form throws here. Null input
        // throws here too. Each case is caught and replaced by an empty string, so handleString
        // never receives null.
        try {
            // 尝试解析传递过来的字符串
            parsedData = JsonParser.parseString(data).getAsString();
        } catch (Exception ex) {
            // 如果解析失败，则默认使用空字符串
            parsedData = "";
        }

        // 调用抽象方法 handleString 进行进一步处理
        handleString(context, parsedData, callBack);
    }

    /**
     * 处理解析后的字符串消息。
     * 子类需要实现这个方法来处理具体的逻辑。
     *
     * @param context  应用程序上下文
     * @param data     解析后的字符串数据
     * @param callBack 用于回调到 JavaScript 的函数
     */
    public abstract void handleString(@NotNull Context context, @NotNull String data, @NotNull CallBackFunction callBack);
}
