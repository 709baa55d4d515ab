/*
 * A lazy iterator with two modes, chosen by the constructor. In state 1 it walks a file tree
 * depth-first, using a stack of directory frames. In state 0 it yields the distinct elements of
 * another iterator, using a HashSet to skip repeats. The options and stack fields hold different
 * types in each mode. computeNext sets nextValue and status 1 when an element is ready, or status
 * 2 when iteration is finished.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

public final class FileTreeIterator2 extends ComputingIterator {
    /**
     * In mode 1, options is the FileWalkSpec and stack an ArrayDeque of frames. In mode 0, stack
     * is the source iterator and options the HashSet of elements already seen.
     */
    public final int state;
    public final Object options;
    public final Object stack;

    public FileTreeIterator2(FileWalkSpec options) {
        super();
        this.state = 1;
        this.options = options;
        this.stack = new ArrayDeque();
        File rootDir = options.start;
        // A directory root gets a frame and a plain file gets a one-shot frame. A path that is
        // neither, such as one that does not exist, ends iteration at once with status 2.
        if (rootDir.isDirectory()) {
            ((ArrayDeque) this.stack).push(createNode(rootDir));
        } else if (rootDir.isFile()) {
            ((ArrayDeque) this.stack).push(new OneShotFile(rootDir));
        } else {
            status = 2;
        }
    }

    @Override
    public final void computeNext() {
        int state = this.state;
        Object stack = this.stack;
        switch (state) {
            case 0:
                Iterator iterator = (Iterator) stack;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // HashSet.add returns false for an element already seen, so a source a, b, a
                    // yields only a and b.
                    if (((HashSet) this.options).add(next)) {
                        nextValue = next;
                        status = 1;
                        return;
                    }
                }
                break;
            default:
                ArrayDeque deque = (ArrayDeque) stack;
                File file = null;
                while (true) {
                    // Exhausted frames are popped and nested directories are pushed as new frames,
                    // until a file to yield is found or the stack is empty.
                    WalkFrame topFrame = (WalkFrame) deque.peek();
                    if (topFrame == null) {
                        break;
                    }
                    File next2 = topFrame.nextFile();
                    if (next2 == null) {
                        deque.pop();
                    } else if (next2.equals(topFrame.root) || !next2.isDirectory() || deque.size() >= Integer.MAX_VALUE) {
                        file = next2;
                        break;
                    } else {
                        deque.push(createNode(next2));
                    }
                }
                if (file != null) {
                    nextValue = file;
                    status = 1;
                    return;
                }
                break;
        }
        status = 2;
    }

    public DirectoryFrame createNode(File file) {
        // The frame type follows the ordinal of the walk direction: 0 gives FileTreeIterator and 1
        // gives FileIterator. Any other ordinal goes to SerialErrors.noWhenBranch, and null is
        // returned.
        int kind = StringBuilderUtils.ordinalOf(((FileWalkSpec) this.options).direction);
        if (kind != 0) {
            if (kind == 1) {
                return new FileIterator(file);
            }
            SerialErrors.noWhenBranch();
            return null;
        }
        return new FileTreeIterator(file);
    }

    /**
     * The serializerConfig argument is not used.
     */
    public FileTreeIterator2(Iterator iterator, SerializerConfig serializerConfig) {
        super();
        this.state = 0;
        this.stack = iterator;
        this.options = new HashSet();
    }
}
