/*
 * Renders a Markwon image node. It lays out the node's children and makes sure at least one
 * character exists to hold the span. It then stores the processed destination, the link flag and a
 * null size in the render props, and applies the spans the configured Image span factory builds
 * from the start offset.
 */
package dev.jeziellago.compose.markdowntext.plugins.core

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.image.ImageProps
import org.commonmark.node.Image
import org.commonmark.node.Link
import org.commonmark.node.Node

class UdQ9PmRgex : MarkwonVisitor.NodeVisitor<Node> {

    override fun visit(visitor: MarkwonVisitor, node: Node) {
        val image: Image = node as Image
        val spanFactory: SpanFactory? = visitor.configuration().spansFactory()
            .get(Image::class.java)
        // Without a registered Image span factory, children render as plain content and no image
        // span is added.
        if (spanFactory == null) {
            visitor.visitChildren(image)
            return
        }

        val start: Int = visitor.length()

        visitor.visitChildren(image)
        if (start == visitor.length()) {
            // if length has not changed we still need at least one
            // char to attach span to
            visitor.builder().append('\uFFFC')
        }

        val configuration: MarkwonConfiguration = visitor.configuration()
        val isLink: Boolean = (image.parent is Link)
        val destination: String = configuration.imageDestinationProcessor().process(image.destination)

        val props: RenderProps = visitor.renderProps()

        props.set(ImageProps.DESTINATION, destination)
        props.set(ImageProps.REPLACEMENT_TEXT_IS_LINK, isLink)
        // Setting null clears any size left in the shared render props from an earlier node.
        props.set(ImageProps.IMAGE_SIZE, null)

        visitor.setSpans(start, spanFactory.getSpans(configuration, props))
    }
}
