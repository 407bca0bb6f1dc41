APPS = horoscope example230286

.PHONY: build test
build:
	for a in $(APPS); do \
		mkdir -p target/$$a/gen target/$$a/classes && \
		aapt package -f -M $$a/src/main/AndroidManifest.xml -S $$a/src/main/res \
			-J target/$$a/gen -F target/$$a.apk && \
		javac -d target/$$a/classes $$(find $$a/src/main/java -name '*.java') || exit 1; \
	done

# The R that aapt derives, less its 7-line header comment, must be the R that the app holds.
test: build
	@p=0; f=0; for a in $(APPS); do \
		if tail -n +8 $$(find target/$$a/gen -name R.java) | diff - $$(find $$a/src/main/java -name R.java); \
		then p=$$((p + 1)); else f=$$((f + 1)); echo "FAIL: $$a"; fi; \
	done; echo "$$p passed, $$f failed"; [ $$f -eq 0 ]
