// Adapter: the recovered code's name for ktor's PipelineContext (any subject, any context).
package pipeline

typealias PipelineStep = io.ktor.util.pipeline.PipelineContext<Any, Any>
