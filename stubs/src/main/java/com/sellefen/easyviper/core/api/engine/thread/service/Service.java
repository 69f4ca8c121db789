// Stand-in for the easyviper process engine: a service of the engine.
package com.sellefen.easyviper.core.api.engine.thread.service;

public interface Service {
}
