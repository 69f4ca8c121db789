// Stand-in for the easyviper process engine: a process instance.
package com.sellefen.easyviper.core.api.engine;

public interface Process {
}
