/*
 * An empty class whose annotation records data-binding build information for this module.
 */
package app.config.bimazhuang;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
