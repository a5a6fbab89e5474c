// Stand-in for XUpdate (not served): turns the check answer into an UpdateEntity.
package parser;

import com.xuexiang.xupdate.entity.UpdateEntity;

public abstract class UpdateListenerBase {
    public abstract UpdateEntity parseUpdateEntity(String json) throws Exception;
}
