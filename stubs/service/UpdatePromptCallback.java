// Stand-in for XUpdate (not served): shows the found update.
package service;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface UpdatePromptCallback {
    void showUpdatePrompt(UpdateEntity updateEntity, UpdateProxy updateProxy, PromptEntity promptEntity);
}
