// Stand-in for the WeBank face SDK's report settings (vendor.extras.core.config.params.ParamsConfig): a provider
// hands the parameters added to each reported event.
package vendor.extras.core.config.params;

import java.util.Map;

public class ParamsConfig {
    public abstract static class ParamsProvider {
        public abstract Map<String, String> getParams(int event, String scene, String interfaceVersion,
                String disableReportList);
    }
}
