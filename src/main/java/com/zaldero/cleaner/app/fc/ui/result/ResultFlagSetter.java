/*
 * Callback that sets stateRestored to true on the host ResultActivity each time it is invoked, and
 * returns Kotlin's Unit as its result.
 */
package com.zaldero.cleaner.app.fc.ui.result;

import s8.Callback;

import kotlin.Unit;

public final class ResultFlagSetter implements Callback {

    public final int index;
    public final ResultActivity host;

    public ResultFlagSetter(ResultActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Index 0, index 1 and any other value all end the same way: the flag is set and
        // Unit.INSTANCE is returned, so the index selects no different outcome.
        switch (index) {
            case 0: {
                ResultActivity.ResultLauncher launcher = ResultActivity.LAUNCHER;
                host.stateRestored = true;
                return Unit.INSTANCE;
            }
            case 1: {
                ResultActivity.ResultLauncher launcher = ResultActivity.LAUNCHER;
                host.stateRestored = true;
                return Unit.INSTANCE;
            }
            default: {
                int state = ResultAnimationEndListener.ZERO;
                host.stateRestored = true;
                return Unit.INSTANCE;
            }
        }
    }
}
