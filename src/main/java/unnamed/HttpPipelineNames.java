/*
 * Holds shared task-name constants for the HTTP pipeline, the pipeline writer and the request
 * handler.
 */
package unnamed;

public abstract class HttpPipelineNames {
	public static final TaskName PIPELINE = new TaskName("http-pipeline");
	public static final TaskName PIPELINE_WRITER = new TaskName("http-pipeline-writer");
	public static final TaskName REQUEST_HANDLER = new TaskName("request-handler");
}
