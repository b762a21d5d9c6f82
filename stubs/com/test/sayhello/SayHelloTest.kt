// A small replacement for the bundled jar that holds SayHelloTest, which can't be had: its one member.
package com.test.sayhello

class SayHelloTest {
	fun say(): String = "Hello from " + javaClass.simpleName
}
