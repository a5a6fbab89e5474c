// Stand-in for FreeReflection (not served): exempts all hidden APIs through VMRuntime where the runtime has it; 0 on success, -1 otherwise.
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        try {
            Class<?> vmRuntime = Class.forName("dalvik.system.VMRuntime");
            Object runtime = vmRuntime.getDeclaredMethod("getRuntime").invoke(null);
            vmRuntime.getDeclaredMethod("setHiddenApiExemptions", String[].class).invoke(runtime, (Object) new String[] {"L"});
            return 0;
        } catch (Throwable e) {
            return -1;
        }
    }
}
