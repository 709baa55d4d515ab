/*
 * Builds a plain-text diagnostics report with one tab-separated row per task. For each task it
 * takes a name and version from a copied state, queries the source for a matching record, and
 * queries the task and tool catalogs for tag lists joined with commas. The static block calls
 * Comparators.prefixedTag once, when the class loads.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsReport {
    public static final int VERSION = 0;

    static {
        Comparators.prefixedTag("DiagnosticsWrkr");
    }

    /**
     * For each task, looks up its source count and its task and tool tag lists, then appends one
     * tab-separated row; returns the rows.
     */
    public static final String appendDiagnosticRows(TaskCatalog taskDao, ToolCatalog toolDao, QueueHolder queueHolder, List<TaskEntry> tasks) {
        StringBuilder report = new StringBuilder();
        for (TaskEntry task : tasks) {
            PlaidNavCatalog catalog = RalvoDexUtils.copyState(task);
            String taskId = task.taskId;
            String accounts = catalog.name;
            int hash = catalog.version;
            ServerRecord sourceEntity = (ServerRecord) FlowUtil.runQuery(queueHolder.source, true, false, new PageQuery(accounts, hash, 2));
            // With no matching record the count stays null, and StringBuilder.append writes it as
            // the text null.
            Integer sourceCount = sourceEntity != null ? Integer.valueOf(sourceEntity.count) : null;
            List taskRows = (List) FlowUtil.runQuery(taskDao.tasks, true, false, new TagQuery(taskId, 9));
            String taskTags = ListUtils.joinToString(taskRows, ",", null, null, null, 62);
            List toolRows = (List) FlowUtil.runQuery(toolDao.tools, true, false, new TagQuery(taskId, 21));
            String toolTags = ListUtils.joinToString(toolRows, ",", null, null, null, 62);
            StringBuilder row = HashUtil.newBuilder("\n", taskId, "\t ");
            row.append(task.detail);
            row.append("\t ");
            row.append(sourceCount);
            row.append("\t ");
            row.append(task.status.name());
            row.append("\t ");
            row.append(taskTags);
            row.append("\t ");
            row.append(toolTags);
            // The last field ends with a bare tab, not the tab-space separator used between
            // fields.
            row.append('\t');
            report.append(row);
        }
        // An empty task list yields an empty string.
        return report.toString();
    }
}
