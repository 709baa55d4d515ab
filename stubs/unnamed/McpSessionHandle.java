// Stand-in for the MCP SDK's registered session entry (DispatchTask2 case 22): its job.
package unnamed;

import kotlinx.coroutines.Job;

public class McpSessionHandle {
    public Job job;
}
