/*
 * Empty class that only carries the data binding BindingBuildInfo marker.
 */
package app.hilt;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
