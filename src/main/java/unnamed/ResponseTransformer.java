/*
 * Single-method contract that turns a ContentItem and Coil request options into a Producer.
 */
package unnamed;

public interface ResponseTransformer {
    Producer transform(ContentItem item, coil.request.Options settings);
}
