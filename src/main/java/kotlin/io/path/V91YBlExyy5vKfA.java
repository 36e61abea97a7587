/*
 * Captures the inputs of one recursive path walk (a list, two Function3 values and three paths) so
 * they can later be applied to a FileVisitorBuilder. invoke receives that builder as its only
 * argument. It forwards the builder with all six captured values to
 * PathsKt__PathRecursiveFunctionsKt.m2vKFMZn6EIjJIYGseN and returns that call's result.
 */
package kotlin.io.path;

import java.nio.file.Path;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class V91YBlExyy5vKfA implements Function1 {
    public final ArrayList qwt79icTA9878urOlskR9NKL;
    public final Function3 LVY0WgbjRqxBYKmDul;
    public final Path ELE9E4Ynq67kr;
    public final Path fmbuIYzTtizwh;
    public final Path KFEQZKdPTcPo;
    public final Function3 VYrOG3wxfZIKbujIPoi7;

    @Override
    public final Object invoke(Object obj) {
        ArrayList visitOptions = this.qwt79icTA9878urOlskR9NKL;
        Function3 onDirectory = this.LVY0WgbjRqxBYKmDul;
        Path fromPath = this.ELE9E4Ynq67kr;
        Path toPath = this.fmbuIYzTtizwh;
        Path relativePath = this.KFEQZKdPTcPo;
        Function3 onError = this.VYrOG3wxfZIKbujIPoi7;
        // The argument must be a FileVisitorBuilder, or the cast throws ClassCastException.
        return PathsKt__PathRecursiveFunctionsKt.m2vKFMZn6EIjJIYGseN(visitOptions, onDirectory, fromPath, toPath, relativePath, onError, (FileVisitorBuilder) obj);
    }

    /**
     * References are stored as given and the list is not copied, so each invoke passes the
     * caller's own list object.
     */
    public V91YBlExyy5vKfA(ArrayList visitOptions, Function3 onDirectory, Path fromPath, Path toPath, Path relativePath, Function3 onError) {
        this.qwt79icTA9878urOlskR9NKL = visitOptions;
        this.LVY0WgbjRqxBYKmDul = onDirectory;
        this.ELE9E4Ynq67kr = fromPath;
        this.fmbuIYzTtizwh = toPath;
        this.KFEQZKdPTcPo = relativePath;
        this.VYrOG3wxfZIKbujIPoi7 = onError;
    }
}
