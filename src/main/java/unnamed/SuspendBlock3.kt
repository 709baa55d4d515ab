package unnamed

// Yields the index of every occupied slot, stepping six values at a time across all blocks.
internal fun IntArrayList.collectIndices(): Sequence<Int> = sequence {
    var index = 0
    for (block in blocks) {
        var offset = 0
        while (offset < block.size) {
            // A value of -1 marks an empty slot, which is skipped.
            if (valueAt(index) != -1) {
                yield(index)
            }
            offset += 6
            // The index keeps running across blocks, so it stays a global position, not one within
            // the block.
            index += 6
        }
    }
}

// Yields the child of a single child node, or the children of every child node in the node list.
internal fun TrackedJob.collectFromSource(): Sequence<TrackedJob> = sequence {
    when (val state = currentState()) {
        is Job -> yield(state.child)
        is IncompleteState -> {
            // Without a node list there are no children, and the sequence ends empty.
            val list = state.nodeList() ?: return@sequence
            var node = list.next() as LinkedNode
            // The list is circular, so the walk ends on reaching its head again.
            while (node != list) {
                if (node is Job) {
                    yield(node.child)
                }
                node = node.nextNode()
            }
        }
    }
}
